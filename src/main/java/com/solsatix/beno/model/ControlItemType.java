/*
 * Holds one item as a value string and a description string, both filled by the TikXml adapter
 * from the Value and Description child elements. Equality, hashing and toString use both fields.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;

@Xml(name = "ControlItemType")
public class ControlItemType implements Serializable
{
	@PropertyElement
	String value;
	
	@PropertyElement
	String description;
	
	/**
	 * Checked from the other side in equals so a subclass can refuse equality with this class.
	 */
	protected boolean canEqual(Object other) { return other instanceof ControlItemType; }
	
	public String getDescription() { return description; }
	
	public String getValue() { return value; }
	
	@Override
	public boolean equals(Object o)
	{
		if (o == this)
		{
			return true;
		}
		if (!(o instanceof ControlItemType))
		{
			return false;
		}
		ControlItemType other = (ControlItemType) o;
		if (!other.canEqual(this))
		{
			return false;
		}
		String thisValue = getValue();
		String otherValue = other.getValue();
		if (thisValue == null ? otherValue != null : !thisValue.equals(otherValue))
		{
			return false;
		}
		String thisDescription = getDescription();
		String otherDescription = other.getDescription();
		if (thisDescription == null ? otherDescription != null : !thisDescription.equals(otherDescription))
		{
			return false;
		}
		return true;
	}
	
	@Override
	public int hashCode()
	{
		String value = getValue();
		// With both fields null: 43 + 59 = 102, then 102 * 59 + 43 = 6061.
		int result = (value == null ? 43 : value.hashCode()) + 59;
		String description = getDescription();
		return result * 59 + (description != null ? description.hashCode() : 43);
	}
	
	@Override
	public String toString()
	{
		return "ControlItemType(Value=" + getValue() + ", Description=" + getDescription() + ")";
	}
}
