/*
 * Converts a groups-list response between XML and GetGroupsResponse using TikXml. The constructor
 * registers one binder per child tag. fromXml reads the attributes, then dispatches each child tag
 * to its binder, which stores text in a string field or, for the Groups wrapper, collects each
 * GroupInfoBasic parsed by that type's adapter. toXml emits the tags in a fixed order, with the
 * groups nested in their wrapper. config.exceptionOnUnreadXml() decides whether unmapped
 * attributes, tags and loose text raise an IOException or are skipped.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.model.GroupInfoBasic;
import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;
import com.tickaroo.tikxml.typeadapter.ChildElementBinder;
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder;
import com.tickaroo.tikxml.typeadapter.TypeAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GetGroupsResponse$$TypeAdapter implements TypeAdapter<GetGroupsResponse> {


	/**
	 * Holds one entry per recognised child tag. It is filled in the constructor and afterwards
	 * only looked up, by the exact tag name the reader returns.
	 */
	private Map<String, ChildElementBinder<GetGroupsResponse>> childElementBinders = new HashMap<>();

	public GetGroupsResponse$$TypeAdapter() {

		childElementBinders.put("ErrorDescription", new ChildElementBinder<GetGroupsResponse>() {
			@Override
			public void fromXml(XmlReader reader, TikXmlConfig config, GetGroupsResponse generatedEntity) throws IOException {

				// Child attributes are drained before the text is read, since the reader serves
				// attributes first. In strict mode only names starting with "xmlns" get through
				// without an exception.
				while (reader.hasAttribute()) {
					String namespacePrefixedAttributeName = reader.nextAttributeName();
					if (config.exceptionOnUnreadXml() && !namespacePrefixedAttributeName.startsWith("xmlns")) {
						throw new IOException("Unread attribute '" + namespacePrefixedAttributeName + "' at path " + reader.getPath());
					}
					reader.skipAttributeValue(); // Skip unread attributes.
				}

				// A repeated ErrorDescription tag overwrites the earlier value rather than joining
				// the two.
				generatedEntity.ErrorDescription = reader.nextTextContent();
			}
		});
		// Groups itself maps to no field. Its own binder table means GroupInfoBasic is recognised
		// only as a child of Groups, not directly under the root.
		childElementBinders.put("Groups", new NestedChildElementBinder<GetGroupsResponse>(false) {
			{
				childElementBinders = new HashMap<>();
				childElementBinders.put("GroupInfoBasic", new ChildElementBinder<GetGroupsResponse>() {

					@Override
					public void fromXml(XmlReader reader, TikXmlConfig config, GetGroupsResponse generatedEntity) throws IOException {

						// Created only on the first GroupInfoBasic, so an empty or missing Groups
						// element leaves groups null. A second Groups wrapper keeps adding to the
						// same list.
						if (generatedEntity.groups == null) {
							generatedEntity.groups = new ArrayList<>();
						}

						// Parsing is delegated to the GroupInfoBasic adapter held by config.
						// Entries land in document order, so children A, B and C give a groups
						// list of size three in that order.
						generatedEntity.groups.add(config.getTypeAdapter(GroupInfoBasic.class).fromXml(reader, config));

					}

				}
				);
			}


		});
		childElementBinders.put("Ack", new ChildElementBinder<GetGroupsResponse>() {
			@Override
			public void fromXml(XmlReader reader, TikXmlConfig config, GetGroupsResponse generatedEntity) throws IOException {

				while (reader.hasAttribute()) {
					String namespacePrefixedAttributeName = reader.nextAttributeName();
					if (config.exceptionOnUnreadXml() && !namespacePrefixedAttributeName.startsWith("xmlns")) {
						throw new IOException("Unread attribute '" + namespacePrefixedAttributeName + "' at path " + reader.getPath());
					}
					reader.skipAttributeValue(); // Skip unread attributes.
				}

				generatedEntity.Ack = reader.nextTextContent();
			}
		});
		childElementBinders.put("ErrorCode", new ChildElementBinder<GetGroupsResponse>() {
			@Override
			public void fromXml(XmlReader reader, TikXmlConfig config, GetGroupsResponse generatedEntity) throws IOException {

				while (reader.hasAttribute()) {
					String namespacePrefixedAttributeName = reader.nextAttributeName();
					if (config.exceptionOnUnreadXml() && !namespacePrefixedAttributeName.startsWith("xmlns")) {
						throw new IOException("Unread attribute '" + namespacePrefixedAttributeName + "' at path " + reader.getPath());
					}
					reader.skipAttributeValue(); // Skip unread attributes.
				}

				generatedEntity.ErrorCode = reader.nextTextContent();
			}
		});
		childElementBinders.put("IdentityNo", new ChildElementBinder<GetGroupsResponse>() {
			@Override
			public void fromXml(XmlReader reader, TikXmlConfig config, GetGroupsResponse generatedEntity) throws IOException {

				while (reader.hasAttribute()) {
					String namespacePrefixedAttributeName = reader.nextAttributeName();
					if (config.exceptionOnUnreadXml() && !namespacePrefixedAttributeName.startsWith("xmlns")) {
						throw new IOException("Unread attribute '" + namespacePrefixedAttributeName + "' at path " + reader.getPath());
					}
					reader.skipAttributeValue(); // Skip unread attributes.
				}

				generatedEntity.IdentityNo = reader.nextTextContent();
			}
		});
	}

	/**
	 * Builds a new response on every call. Any field whose tag never appears keeps the value a new
	 * instance starts with.
	 */
	@Override  public GetGroupsResponse fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
		GetGroupsResponse generatedEntity = new GetGroupsResponse();

		ChildElementBinder<GetGroupsResponse> childElementBinder;
		String elementName;

		// The root element's attributes have no target field, so strict mode rejects all of them
		// except namespace declarations.
		while (reader.hasAttribute()) {
			String namespacePrefixedAttributeName = reader.nextAttributeName();
			if (config.exceptionOnUnreadXml() && !namespacePrefixedAttributeName.startsWith("xmlns")) {
				throw new IOException("Could not map the xml attribute with the name '" + namespacePrefixedAttributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
			}
			reader.skipAttributeValue(); // Skip unread attributes.
		}

		// Ends when the reader has neither a child element nor text left, meaning the root's
		// content is used up.
		while (true) {
			if (reader.hasElement()) {
					reader.beginElement();
					elementName = reader.nextElementName();
					// Lookup is per tag, so child order does not matter when reading, even though
					// toXml writes a fixed order.
					childElementBinder = childElementBinders.get(elementName);

					if (childElementBinder != null) {
						childElementBinder.fromXml(reader, config, generatedEntity);
						// Binders read only inside the child, so its end tag is closed here to
						// keep the reader aligned for the next sibling.
						reader.endElement();
					} else if (config.exceptionOnUnreadXml()) {
						throw new IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
					} else {
						reader.skipRemainingElement(); // No binder for this element, so skip the entire element (with Tags)
					}

			} else if (reader.hasTextContent()) {
				// Loose text between child tags belongs to no field: strict mode fails, and
				// lenient mode drops it.
				if (config.exceptionOnUnreadXml()) {
					throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
				} else {
					reader.skipTextContent(); // Skip unread textContent
				}
			} else {
				break;
			}
		}
		return generatedEntity;
	}

	/**
	 * Writing a null object emits nothing.
	 */
	@Override public void toXml(XmlWriter writer, TikXmlConfig config, GetGroupsResponse object, String namespace) throws IOException {
		if (object != null) {
			// When the caller supplies a name it becomes the root tag, letting an enclosing
			// adapter choose the tag. Otherwise "GetGroupsResponse" is used.
			if(namespace == null) {
				writer.beginElement("GetGroupsResponse");
			} else {
				writer.beginElement(namespace);
			}
			// A null string field is left out entirely, while an empty string still writes an
			// empty tag.
			if (object.ErrorDescription != null) {
				writer.beginElement("ErrorDescription");
				String nextString;
				nextString = object.ErrorDescription;
				if (nextString != null) {
					writer.textContent(nextString);
				}
				writer.endElement();
			}
			TypeAdapter GroupTypeAdapter;
			// Groups is always written, so an object whose groups is null or empty still produces
			// a Groups element with no children, which reads back as null groups.
			writer.beginElement("Groups");
			if (object.groups != null) {
				GroupInfoBasic nextElement;
				int size = object.groups.size();
				for (int i = 0; i < size; i++) {
					nextElement = object.groups.get(i);
					// Each group goes through the configured GroupInfoBasic adapter under the tag
					// "GroupInfoBasic", the same name the reading side looks up inside Groups.
					GroupTypeAdapter = config.getTypeAdapter(GroupInfoBasic.class);
					GroupTypeAdapter .toXml(writer, config, nextElement, "GroupInfoBasic");
				}
			}
			writer.endElement();
			if (object.Ack != null) {
				writer.beginElement("Ack");
				String nextString;
				nextString = object.Ack;
				if (nextString != null) {
					writer.textContent(nextString);
				}
				writer.endElement();
			}
			if (object.ErrorCode != null) {
				writer.beginElement("ErrorCode");
				String nextString;
				nextString = object.ErrorCode;
				if (nextString != null) {
					writer.textContent(nextString);
				}
				writer.endElement();
			}
			if (object.IdentityNo != null) {
				writer.beginElement("IdentityNo");
				String nextString;
				nextString = object.IdentityNo;
				if (nextString != null) {
					writer.textContent(nextString);
				}
				writer.endElement();
			}
			// Closes the root, whether the caller named it or the default name was used.
			writer.endElement();
		}
	}

}
