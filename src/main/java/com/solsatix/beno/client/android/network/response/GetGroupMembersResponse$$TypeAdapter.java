/*
 * Converts a group-members response between XML and a GetGroupMembersResponse using the TikXml
 * reader and writer. The constructor fills a table that maps each child tag name to a binder.
 * fromXml walks the element's children and hands each known tag to its binder, which either copies
 * text into a string field or, for IdentityInfoBasicList, appends each PersonInfoBasic parsed by
 * that type's registered adapter. toXml writes the same tags back, with the person list nested
 * inside its wrapper. Unknown attributes, tags and stray text either throw or are skipped,
 * depending on config.exceptionOnUnreadXml().
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.model.PersonInfoBasic;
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

public class GetGroupMembersResponse$$TypeAdapter implements TypeAdapter<GetGroupMembersResponse> {


	/**
	 * Filled once in the constructor and only read afterwards. Lookups use the exact tag name the
	 * reader returns, so a tag spelled differently, such as "ack", finds no binder.
	 */
	private Map<String, ChildElementBinder<GetGroupMembersResponse>> childElementBinders = new HashMap<>();

	public GetGroupMembersResponse$$TypeAdapter() {

		childElementBinders.put("ErrorDescription", new ChildElementBinder<GetGroupMembersResponse>() {
			@Override
			public void fromXml(XmlReader reader, TikXmlConfig config, GetGroupMembersResponse generatedEntity) throws IOException {

				// The child's own attributes must be consumed before its text can be read. In
				// strict mode any attribute whose name does not start with "xmlns" aborts the
				// parse, while namespace declarations are always passed over.
				while (reader.hasAttribute()) {
					String namespacePrefixedAttributeName = reader.nextAttributeName();
					if (config.exceptionOnUnreadXml() && !namespacePrefixedAttributeName.startsWith("xmlns")) {
						throw new IOException("Unread attribute '" + namespacePrefixedAttributeName + "' at path " + reader.getPath());
					}
					reader.skipAttributeValue(); // Skip unread attributes.
				}

				// If the tag appears twice, the later text replaces the earlier one.
				generatedEntity.ErrorDescription = reader.nextTextContent();
			}
		});
		childElementBinders.put("Ack", new ChildElementBinder<GetGroupMembersResponse>() {
			@Override
			public void fromXml(XmlReader reader, TikXmlConfig config, GetGroupMembersResponse generatedEntity) throws IOException {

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
		// The wrapper tag has no field of its own. Its children go through a second table, so
		// PersonInfoBasic is recognised only inside IdentityInfoBasicList and not directly under
		// the root.
		childElementBinders.put("IdentityInfoBasicList", new NestedChildElementBinder<GetGroupMembersResponse>(false) {
			{
				childElementBinders = new HashMap<>();
				childElementBinders.put("PersonInfoBasic", new ChildElementBinder<GetGroupMembersResponse>() {

					@Override
					public void fromXml(XmlReader reader, TikXmlConfig config, GetGroupMembersResponse generatedEntity) throws IOException {

						// The list is created lazily, so a wrapper with no PersonInfoBasic
						// children, or no wrapper at all, leaves personList null rather than
						// empty. A repeated wrapper appends to the same list.
						if (generatedEntity.personList == null) {
							generatedEntity.personList = new ArrayList<>();
						}

						// Each entry is parsed by whatever adapter the config holds for
						// PersonInfoBasic, and entries keep document order: three PersonInfoBasic
						// children give a list of size three in that order.
						generatedEntity.personList.add(config.getTypeAdapter(PersonInfoBasic.class).fromXml(reader, config));

					}

				}
				);
			}


		});
		childElementBinders.put("ErrorCode", new ChildElementBinder<GetGroupMembersResponse>() {
			@Override
			public void fromXml(XmlReader reader, TikXmlConfig config, GetGroupMembersResponse generatedEntity) throws IOException {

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
		childElementBinders.put("IdentityNo", new ChildElementBinder<GetGroupMembersResponse>() {
			@Override
			public void fromXml(XmlReader reader, TikXmlConfig config, GetGroupMembersResponse generatedEntity) throws IOException {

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
	 * Returns a new entity on every call. A field whose tag never appears keeps the value a new
	 * instance starts with.
	 */
	@Override  public GetGroupMembersResponse fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
		GetGroupMembersResponse generatedEntity = new GetGroupMembersResponse();

		ChildElementBinder<GetGroupMembersResponse> childElementBinder;
		String elementName;

		// Attributes on the root element map to no field, so they are only checked and skipped.
		while (reader.hasAttribute()) {
			String namespacePrefixedAttributeName = reader.nextAttributeName();
			if (config.exceptionOnUnreadXml() && !namespacePrefixedAttributeName.startsWith("xmlns")) {
				throw new IOException("Could not map the xml attribute with the name '" + namespacePrefixedAttributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
			}
			reader.skipAttributeValue(); // Skip unread attributes.
		}

		// Loops over the children until the reader reports neither another element nor text, which
		// marks the end of this element's content.
		while (true) {
			if (reader.hasElement()) {
					reader.beginElement();
					elementName = reader.nextElementName();
					// Each tag is looked up on its own, so child order does not matter when
					// reading: <Ack> before <ErrorDescription> gives the same result as the
					// reverse.
					childElementBinder = childElementBinders.get(elementName);

					if (childElementBinder != null) {
						childElementBinder.fromXml(reader, config, generatedEntity);
						// The binder reads only the child's content, so the closing tag is
						// consumed here. Without this step the reader would stay inside the child.
						reader.endElement();
					} else if (config.exceptionOnUnreadXml()) {
						throw new IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
					} else {
						reader.skipRemainingElement(); // No binder for this element, so skip the entire element (with Tags)
					}

			} else if (reader.hasTextContent()) {
				// Text directly under the root, outside any child tag, has no field to receive it.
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
	 * A null object writes nothing at all, not even an empty element.
	 */
	@Override public void toXml(XmlWriter writer, TikXmlConfig config, GetGroupMembersResponse object, String namespace) throws IOException {
		if (object != null) {
			// A non-null namespace is used as the whole tag name, so an enclosing adapter can
			// choose the tag, as the person loop below does with "PersonInfoBasic".
			if(namespace == null) {
				writer.beginElement("GetGroupMembersResponse");
			} else {
				writer.beginElement(namespace);
			}
			// String fields are written only when set. A null field produces no tag, whereas an
			// empty string produces an empty one.
			if (object.ErrorDescription != null) {
				writer.beginElement("ErrorDescription");
				String nextString;
				nextString = object.ErrorDescription;
				if (nextString != null) {
					writer.textContent(nextString);
				}
				writer.endElement();
			}
			if (object.Ack != null) {
				writer.beginElement("Ack");
				String nextString;
				nextString = object.Ack;
				if (nextString != null) {
					writer.textContent(nextString);
				}
				writer.endElement();
			}
			TypeAdapter PersonInfoTypeAdapter;
			// The wrapper is written unconditionally, so a null or empty personList yields an
			// IdentityInfoBasicList with no children, which reads back as a null personList.
			writer.beginElement("IdentityInfoBasicList");
			if (object.personList != null) {
				PersonInfoBasic nextElement;
				int size = object.personList.size();
				for (int i = 0; i < size; i++) {
					nextElement = object.personList.get(i);
					// Each person is written by the registered PersonInfoBasic adapter under the
					// tag "PersonInfoBasic", the name the nested reading table expects. Two
					// persons give two such children in list order.
					PersonInfoTypeAdapter = config.getTypeAdapter(PersonInfoBasic.class);
					PersonInfoTypeAdapter .toXml(writer, config, nextElement, "PersonInfoBasic");
				}
			}
			writer.endElement();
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
			// Closes the root element opened above, whichever tag name was used.
			writer.endElement();
		}
	}

}
