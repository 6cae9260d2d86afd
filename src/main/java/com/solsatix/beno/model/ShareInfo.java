/*
 * Plain holder for a share title, image and link, each mapped to a same-named XML child element,
 * with accessors supplied by Lombok.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;

import lombok.Data;
import lombok.Setter;

@Xml(name = "ShareInfo")
@Data
public class ShareInfo implements Serializable {

	@PropertyElement
	private String Title;

	@PropertyElement
	@Setter
	private String Image;

	@PropertyElement
	@Setter
	private String Link;


}
