/*
 * Converts a Feed object to and from XML through TikXml's XmlReader and XmlWriter. The constructor
 * fills a map from child tag name to a binder. fromXml creates an empty Feed, checks the root's
 * attributes, then hands each child element to the binder registered for its tag until no element
 * or text remains. The FeedDetails, KnoadUnitType and FeedSharer tags use nested binders with
 * their own tag maps, so their children land on flat fields of the same Feed. toXml writes the
 * fields back in a fixed order and rebuilds those three wrappers; nested types go through adapters
 * fetched from the config on each call.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.TypeConverterNotFoundException;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;
import com.tickaroo.tikxml.typeadapter.ChildElementBinder;
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder;
import com.tickaroo.tikxml.typeadapter.TypeAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Feed$$TypeAdapter
implements TypeAdapter<Feed>
{
	/**
	 * Keyed by exact, case-sensitive tag name and filled only in the constructor; fromXml only
	 * reads it. If a tag appears twice, its binder runs twice: scalar fields keep the last value,
	 * and the list fields under FeedDetails append.
	 */
	private Map<String, ChildElementBinder<Feed>> childElementBinders = new HashMap<>();
	
	/**
	 * Each adapter instance builds its own binder map once. Any child tag of Feed that is not
	 * registered here counts as unread XML in fromXml.
	 */
	public Feed$$TypeAdapter() {
		childElementBinders.put("FeedTime",
				new ChildElementBinder<Feed>() {
					@Override
					public void fromXml(
							XmlReader reader,
							TikXmlConfig config,
							Feed object)
							throws IOException {
						// Every text binder first consumes the attributes of its own element. With
						// exceptionOnUnreadXml off, every attribute is skipped. With it on, only
						// names starting with "xmlns" are skipped, and any other attribute ends
						// parsing with an IOException that carries the reader path. For example,
						// <FeedTime zone="x"> fails only in strict mode.
						while (reader.hasAttribute()) {
							String attributeName = reader.nextAttributeName();
							if (!config.exceptionOnUnreadXml() || attributeName.startsWith("xmlns")) {
								reader.skipAttributeValue();
							} else {
								throw new IOException(
										"Unread attribute '" + attributeName +
										"' at path " + reader.getPath());
							}
						}
						// The text is parsed by whatever converter the config has registered for
						// Date. A missing converter is rethrown unchanged so it can be told apart
						// from bad input. Any other exception from the converter is wrapped in an
						// IOException, so the caller sees a single failure type.
						try {
							object.FeedTime =
									config.getTypeConverter(Date.class).read(
											reader.nextTextContent());
						} catch (TypeConverterNotFoundException e) {
							throw e;
						} catch (Exception e) {
							throw new IOException(e);
						}
					}
				});
		childElementBinders.put("PersonInfoBasic",
				new ChildElementBinder<Feed>() {
					@Override
					public void fromXml(
							XmlReader reader,
							TikXmlConfig config,
							Feed object)
							throws IOException {
						// The whole element is passed to the PersonInfoBasic adapter, which reads
						// its own attributes, so there is no attribute loop here. Only a top-level
						// PersonInfoBasic lands in OwnerPerson; the same tag inside FeedDetails or
						// FeedSharer is matched by the nested maps instead.
						object.OwnerPerson =
								config.getTypeAdapter(PersonInfoBasic.class).fromXml(
										reader,
										config);
					}
				});
		childElementBinders.put("CreatedTime",
				new ChildElementBinder<Feed>() {
					@Override
					public void fromXml(
							XmlReader reader,
							TikXmlConfig config,
							Feed object)
							throws IOException {
						while (reader.hasAttribute()) {
							String attributeName = reader.nextAttributeName();
							if (!config.exceptionOnUnreadXml() || attributeName.startsWith("xmlns")) {
								reader.skipAttributeValue();
							} else {
								throw new IOException(
										"Unread attribute '" + attributeName +
										"' at path " + reader.getPath());
							}
						}
						try {
							object.CreatedTime =
									config.getTypeConverter(Date.class).read(
											reader.nextTextContent());
						} catch (TypeConverterNotFoundException e) {
							throw e;
						} catch (Exception e) {
							throw new IOException(e);
						}
					}
				});
		childElementBinders.put("TotalRecipients",
				new ChildElementBinder<Feed>() {
					@Override
					public void fromXml(
							XmlReader reader,
							TikXmlConfig config,
							Feed object)
							throws IOException {
						while (reader.hasAttribute()) {
							String attributeName = reader.nextAttributeName();
							if (!config.exceptionOnUnreadXml() || attributeName.startsWith("xmlns")) {
								reader.skipAttributeValue();
							} else {
								throw new IOException(
										"Unread attribute '" + attributeName +
										"' at path " + reader.getPath());
							}
						}
						// The reader converts the text to an int. Nothing here catches a
						// conversion failure, so it propagates to the caller of fromXml.
						object.TotalRecipients = reader.nextTextContentAsInt();
					}
				});
		childElementBinders.put("Height",
				new ChildElementBinder<Feed>() {
					@Override
					public void fromXml(
							XmlReader reader,
							TikXmlConfig config,
							Feed object)
							throws IOException {
						while (reader.hasAttribute()) {
							String attributeName = reader.nextAttributeName();
							if (!config.exceptionOnUnreadXml() || attributeName.startsWith("xmlns")) {
								reader.skipAttributeValue();
							} else {
								throw new IOException(
										"Unread attribute '" + attributeName +
										"' at path " + reader.getPath());
							}
						}
						object.Height = reader.nextTextContentAsInt();
					}
				});
		childElementBinders.put("LikedByMe",
				new ChildElementBinder<Feed>() {
					@Override
					public void fromXml(
							XmlReader reader,
							TikXmlConfig config,
							Feed object)
							throws IOException {
						while (reader.hasAttribute()) {
							String attributeName = reader.nextAttributeName();
							if (!config.exceptionOnUnreadXml() || attributeName.startsWith("xmlns")) {
								reader.skipAttributeValue();
							} else {
								throw new IOException(
										"Unread attribute '" + attributeName +
										"' at path " + reader.getPath());
							}
						}
						// The reader converts the text to a boolean. As with the int fields,
						// conversion errors are not caught here.
						object.LikedByMe = reader.nextTextContentAsBoolean();
					}
				});
		childElementBinders.put("FeedText",
				new ChildElementBinder<Feed>() {
					@Override
					public void fromXml(
							XmlReader reader,
							TikXmlConfig config,
							Feed object)
							throws IOException {
						while (reader.hasAttribute()) {
							String attributeName = reader.nextAttributeName();
							if (!config.exceptionOnUnreadXml() || attributeName.startsWith("xmlns")) {
								reader.skipAttributeValue();
							} else {
								throw new IOException(
										"Unread attribute '" + attributeName +
										"' at path " + reader.getPath());
							}
						}
						object.FeedText = reader.nextTextContent();
					}
				});
		childElementBinders.put("FeedTitle",
				new ChildElementBinder<Feed>() {
					@Override
					public void fromXml(
							XmlReader reader,
							TikXmlConfig config,
							Feed object)
							throws IOException {
						while (reader.hasAttribute()) {
							String attributeName = reader.nextAttributeName();
							if (!config.exceptionOnUnreadXml() || attributeName.startsWith("xmlns")) {
								reader.skipAttributeValue();
							} else {
								throw new IOException(
										"Unread attribute '" + attributeName +
										"' at path " + reader.getPath());
							}
						}
						object.FeedTitle = reader.nextTextContent();
					}
				});
		childElementBinders.put("RowID",
				new ChildElementBinder<Feed>() {
					@Override
					public void fromXml(
							XmlReader reader,
							TikXmlConfig config,
							Feed object)
							throws IOException {
						while (reader.hasAttribute()) {
							String attributeName = reader.nextAttributeName();
							if (!config.exceptionOnUnreadXml() || attributeName.startsWith("xmlns")) {
								reader.skipAttributeValue();
							} else {
								throw new IOException(
										"Unread attribute '" + attributeName +
										"' at path " + reader.getPath());
							}
						}
						// The tag is "RowID" while the field is RowId. toXml writes the same
						// "RowID" tag, so a written Feed reads back into this field.
						object.RowId = reader.nextTextContent();
					}
				});
		childElementBinders.put("NumberOfLikes",
				new ChildElementBinder<Feed>() {
					@Override
					public void fromXml(
							XmlReader reader,
							TikXmlConfig config,
							Feed object)
							throws IOException {
						while (reader.hasAttribute()) {
							String attributeName = reader.nextAttributeName();
							if (!config.exceptionOnUnreadXml() || attributeName.startsWith("xmlns")) {
								reader.skipAttributeValue();
							} else {
								throw new IOException(
										"Unread attribute '" + attributeName +
										"' at path " + reader.getPath());
							}
						}
						object.NumberOfLikes = reader.nextTextContentAsInt();
					}
				});
		childElementBinders.put("FeedID",
				new ChildElementBinder<Feed>() {
					@Override
					public void fromXml(
							XmlReader reader,
							TikXmlConfig config,
							Feed object)
							throws IOException {
						while (reader.hasAttribute()) {
							String attributeName = reader.nextAttributeName();
							if (!config.exceptionOnUnreadXml() || attributeName.startsWith("xmlns")) {
								reader.skipAttributeValue();
							} else {
								throw new IOException(
										"Unread attribute '" + attributeName +
										"' at path " + reader.getPath());
							}
						}
						object.FeedId = reader.nextTextContent();
					}
				});
		childElementBinders.put("NumberOfComments",
				new ChildElementBinder<Feed>() {
					@Override
					public void fromXml(
							XmlReader reader,
							TikXmlConfig config,
							Feed object)
							throws IOException {
						while (reader.hasAttribute()) {
							String attributeName = reader.nextAttributeName();
							if (!config.exceptionOnUnreadXml() || attributeName.startsWith("xmlns")) {
								reader.skipAttributeValue();
							} else {
								throw new IOException(
										"Unread attribute '" + attributeName +
										"' at path " + reader.getPath());
							}
						}
						object.NumberOfComments = reader.nextTextContentAsInt();
					}
				});
		childElementBinders.put("HasChild",
				new ChildElementBinder<Feed>() {
					@Override
					public void fromXml(
							XmlReader reader,
							TikXmlConfig config,
							Feed object)
							throws IOException {
						while (reader.hasAttribute()) {
							String attributeName = reader.nextAttributeName();
							if (!config.exceptionOnUnreadXml() || attributeName.startsWith("xmlns")) {
								reader.skipAttributeValue();
							} else {
								throw new IOException(
										"Unread attribute '" + attributeName +
										"' at path " + reader.getPath());
							}
						}
						object.HasChild = reader.nextTextContentAsBoolean();
					}
				});
		// FeedDetails is only a wrapper with no value of its own. The nested binder dispatches its
		// children through its own map. Each child is appended to a list on the same Feed, so
		// several FeedDetails wrappers, or repeated children, accumulate instead of overwriting.
		childElementBinders.put("FeedDetails",
				new NestedChildElementBinder<Feed>(false) {
					{
						// Inside this anonymous subclass, childElementBinders names the nested
						// binder's own map. The tags below are therefore matched only inside
						// <FeedDetails> and do not clash with the same tag names in the top-level
						// map.
						childElementBinders = new HashMap<>();
						childElementBinders.put("PersonInfoBasic",
								new ChildElementBinder<Feed>() {
									@Override
									public void fromXml(
											XmlReader reader,
											TikXmlConfig config,
											Feed object)
											throws IOException {
										// The list is created on the first matching child only. A
										// Feed without such children keeps a null list, and toXml
										// then writes nothing for it.
										if (object.PersonInfoList == null) {
											object.PersonInfoList = new ArrayList<>();
										}
										object.PersonInfoList.add(
												config.getTypeAdapter(PersonInfoBasic.class).fromXml(reader, config));
									}
								});
						childElementBinders.put("Campaign",
								new ChildElementBinder<Feed>() {
									@Override
									public void fromXml(
											XmlReader reader,
											TikXmlConfig config,
											Feed object)
											throws IOException {
										if (object.CampaignList == null) {
											object.CampaignList = new ArrayList<>();
										}
										object.CampaignList.add(
												config.getTypeAdapter(Campaign.class).fromXml(reader, config));
									}
								});
						childElementBinders.put("GroupInfoBasic",
								new ChildElementBinder<Feed>() {
									@Override
									public void fromXml(
											XmlReader reader,
											TikXmlConfig config,
											Feed object)
											throws IOException {
										if (object.GroupInfoList == null) {
											object.GroupInfoList = new ArrayList<>();
										}
										object.GroupInfoList.add(
												config.getTypeAdapter(GroupInfoBasic.class).fromXml(reader, config));
									}
								});
						// The tag is "Product" but the adapter used is the one for
						// ProductInfoBasic. toXml writes the same "Product" tag, so the round trip
						// stays consistent.
						childElementBinders.put("Product",
								new ChildElementBinder<Feed>() {
									@Override
									public void fromXml(
											XmlReader reader,
											TikXmlConfig config,
											Feed object)
											throws IOException {
										if (object.ProductList == null) {
											object.ProductList = new ArrayList<>();
										}
										object.ProductList.add(
												config.getTypeAdapter(ProductInfoBasic.class).fromXml(reader, config));
									}
								});
						childElementBinders.put("OrganizationInfoBasic",
								new ChildElementBinder<Feed>() {
									@Override
									public void fromXml(
											XmlReader reader,
											TikXmlConfig config,
											Feed object)
											throws IOException {
										if (object.OrganizationInfoList == null) {
											object.OrganizationInfoList = new ArrayList<>();
										}
										object.OrganizationInfoList.add(
												config.getTypeAdapter(OrganizationInfoBasic.class).fromXml(reader, config));
									}
								});
					}
				});
		childElementBinders.put("ExtraActionParams",
				new ChildElementBinder<Feed>() {
					@Override
					public void fromXml(
							XmlReader reader,
							TikXmlConfig config,
							Feed object)
							throws IOException {
						while (reader.hasAttribute()) {
							String attributeName = reader.nextAttributeName();
							if (!config.exceptionOnUnreadXml() || attributeName.startsWith("xmlns")) {
								reader.skipAttributeValue();
							} else {
								throw new IOException(
										"Unread attribute '" + attributeName +
										"' at path " + reader.getPath());
							}
						}
						object.ExtraActionParams = reader.nextTextContent();
					}
				});
		childElementBinders.put("Via",
				new ChildElementBinder<Feed>() {
					@Override
					public void fromXml(
							XmlReader reader,
							TikXmlConfig config,
							Feed object)
							throws IOException {
						// Via is read by the Parameter adapter, which handles its own attributes
						// and children.
						object.Via =
								config.getTypeAdapter(Parameter.class).fromXml(
										reader,
										config);
					}
				});
		childElementBinders.put("FeedType",
				new ChildElementBinder<Feed>() {
					@Override
					public void fromXml(
							XmlReader reader,
							TikXmlConfig config,
							Feed object)
							throws IOException {
						while (reader.hasAttribute()) {
							String attributeName = reader.nextAttributeName();
							if (!config.exceptionOnUnreadXml() || attributeName.startsWith("xmlns")) {
								reader.skipAttributeValue();
							} else {
								throw new IOException(
										"Unread attribute '" + attributeName +
										"' at path " + reader.getPath());
							}
						}
						object.FeedType = reader.nextTextContentAsInt();
					}
				});
		// KnoadUnitType is a wrapper whose two text children, Title and KnoadUnitTypeID, are
		// stored as flat string fields on Feed. Other children of the wrapper go through the
		// nested binder, not through this adapter's strict checks.
		childElementBinders.put("KnoadUnitType",
				new NestedChildElementBinder<Feed>(false) {
					{
						childElementBinders = new HashMap<>();
						childElementBinders.put("Title",
								new ChildElementBinder<Feed>() {
									@Override
									public void fromXml(
											XmlReader reader,
											TikXmlConfig config,
											Feed object)
											throws IOException {
										while (reader.hasAttribute()) {
											String attributeName = reader.nextAttributeName();
											if (!config.exceptionOnUnreadXml() || attributeName.startsWith("xmlns")) {
												reader.skipAttributeValue();
											} else {
												throw new IOException(
														"Unread attribute '" + attributeName +
														"' at path " + reader.getPath());
											}
										}
										object.KnoadUnitTypeTitle = reader.nextTextContent();
									}
								});
						childElementBinders.put("KnoadUnitTypeID",
								new ChildElementBinder<Feed>() {
									@Override
									public void fromXml(
											XmlReader reader,
											TikXmlConfig config,
											Feed object)
											throws IOException {
										while (reader.hasAttribute()) {
											String attributeName = reader.nextAttributeName();
											if (!config.exceptionOnUnreadXml() || attributeName.startsWith("xmlns")) {
												reader.skipAttributeValue();
											} else {
												throw new IOException(
														"Unread attribute '" + attributeName +
														"' at path " + reader.getPath());
											}
										}
										object.KnoadUnitTypeId = reader.nextTextContent();
									}
								});
					}
				});
		childElementBinders.put("NumberOfItems",
				new ChildElementBinder<Feed>() {
					@Override
					public void fromXml(
							XmlReader reader,
							TikXmlConfig config,
							Feed object)
							throws IOException {
						while (reader.hasAttribute()) {
							String attributeName = reader.nextAttributeName();
							if (!config.exceptionOnUnreadXml() || attributeName.startsWith("xmlns")) {
								reader.skipAttributeValue();
							} else {
								throw new IOException(
										"Unread attribute '" + attributeName +
										"' at path " + reader.getPath());
							}
						}
						object.NumberOfItems = reader.nextTextContentAsInt();
					}
				});
		// Inside FeedSharer, each child sets a single field. If the wrapper holds two
		// PersonInfoBasic elements, the second replaces the first.
		childElementBinders.put("FeedSharer",
				new NestedChildElementBinder<Feed>(false) {
					{
						childElementBinders = new HashMap<>();
						childElementBinders.put("PersonInfoBasic",
								new ChildElementBinder<Feed>() {
									@Override
									public void fromXml(
											XmlReader reader,
											TikXmlConfig config,
											Feed object)
											throws IOException {
										object.SharerPerson =
												config.getTypeAdapter(PersonInfoBasic.class)
														.fromXml(reader, config);
									}
								});
						childElementBinders.put("OrganizationInfoBasic",
								new ChildElementBinder<Feed>() {
									@Override
									public void fromXml(
											XmlReader reader,
											TikXmlConfig config,
											Feed object)
											throws IOException {
										object.SharerOrganization =
												config.getTypeAdapter(OrganizationInfoBasic.class)
														.fromXml(reader, config);
									}
								});
					}
				});
		childElementBinders.put("FeedSource",
				new ChildElementBinder<Feed>() {
					@Override
					public void fromXml(
							XmlReader reader,
							TikXmlConfig config,
							Feed object)
							throws IOException {
						while (reader.hasAttribute()) {
							String attributeName = reader.nextAttributeName();
							if (!config.exceptionOnUnreadXml() || attributeName.startsWith("xmlns")) {
								reader.skipAttributeValue();
							} else {
								throw new IOException(
										"Unread attribute '" + attributeName +
										"' at path " + reader.getPath());
							}
						}
						object.FeedSource = reader.nextTextContent();
					}
				});
		childElementBinders.put("KnoadID",
				new ChildElementBinder<Feed>() {
					@Override
					public void fromXml(
							XmlReader reader,
							TikXmlConfig config,
							Feed object)
							throws IOException {
						while (reader.hasAttribute()) {
							String attributeName = reader.nextAttributeName();
							if (!config.exceptionOnUnreadXml() || attributeName.startsWith("xmlns")) {
								reader.skipAttributeValue();
							} else {
								throw new IOException(
										"Unread attribute '" + attributeName +
										"' at path " + reader.getPath());
							}
						}
						object.KnoadId = reader.nextTextContent();
					}
				});
		childElementBinders.put("CurrentTime",
				new ChildElementBinder<Feed>() {
					@Override
					public void fromXml(
							XmlReader reader,
							TikXmlConfig config,
							Feed object)
							throws IOException {
						while (reader.hasAttribute()) {
							String attributeName = reader.nextAttributeName();
							if (!config.exceptionOnUnreadXml() || attributeName.startsWith("xmlns")) {
								reader.skipAttributeValue();
							} else {
								throw new IOException(
										"Unread attribute '" + attributeName +
										"' at path " + reader.getPath());
							}
						}
						// CurrentTime, FeedTime and CreatedTime all use the same Date converter,
						// so all three must share the textual format that converter expects.
						try {
							object.CurrentTime =
									config.getTypeConverter(Date.class).read(
											reader.nextTextContent());
						} catch (TypeConverterNotFoundException e) {
							throw e;
						} catch (Exception e) {
							throw new IOException(e);
						}
					}
				});
		childElementBinders.put("FormID",
				new ChildElementBinder<Feed>() {
					@Override
					public void fromXml(
							XmlReader reader,
							TikXmlConfig config,
							Feed object)
							throws IOException {
						while (reader.hasAttribute()) {
							String attributeName = reader.nextAttributeName();
							if (!config.exceptionOnUnreadXml() || attributeName.startsWith("xmlns")) {
								reader.skipAttributeValue();
							} else {
								throw new IOException(
										"Unread attribute '" + attributeName +
										"' at path " + reader.getPath());
							}
						}
						object.FormId = reader.nextTextContent();
					}
				});
		childElementBinders.put("ThumbnailPhoto",
				new ChildElementBinder<Feed>() {
					@Override
					public void fromXml(
							XmlReader reader,
							TikXmlConfig config,
							Feed object)
							throws IOException {
						while (reader.hasAttribute()) {
							String attributeName = reader.nextAttributeName();
							if (!config.exceptionOnUnreadXml() || attributeName.startsWith("xmlns")) {
								reader.skipAttributeValue();
							} else {
								throw new IOException(
										"Unread attribute '" + attributeName +
										"' at path " + reader.getPath());
							}
						}
						object.ThumbnailPhoto = reader.nextTextContent();
					}
				});
		childElementBinders.put("MasterFeedID",
				new ChildElementBinder<Feed>() {
					@Override
					public void fromXml(
							XmlReader reader,
							TikXmlConfig config,
							Feed object)
							throws IOException {
						while (reader.hasAttribute()) {
							String attributeName = reader.nextAttributeName();
							if (!config.exceptionOnUnreadXml() || attributeName.startsWith("xmlns")) {
								reader.skipAttributeValue();
							} else {
								throw new IOException(
										"Unread attribute '" + attributeName +
										"' at path " + reader.getPath());
							}
						}
						object.MasterFeedId = reader.nextTextContent();
					}
				});
		// A top-level OrganizationInfoBasic sets OwnerOrganization. The same tag inside
		// FeedDetails is appended to OrganizationInfoList, and inside FeedSharer it sets
		// SharerOrganization; nesting decides the field, not position.
		childElementBinders.put("OrganizationInfoBasic",
				new ChildElementBinder<Feed>() {
					@Override
					public void fromXml(
							XmlReader reader,
							TikXmlConfig config,
							Feed object)
							throws IOException {
						object.OwnerOrganization =
								config.getTypeAdapter(OrganizationInfoBasic.class).fromXml(
										reader,
										config);
					}
				});
	}
	
	
	/**
	 * Expects the caller to have already entered the Feed element. It reads the attributes and
	 * children and returns once neither an element nor text is left, leaving the element's end to
	 * the caller. Fields with no matching child keep their Java defaults: null, 0 or false.
	 */
	@Override
	public Feed fromXml(XmlReader reader, TikXmlConfig config)
	throws IOException {
		Feed object = new Feed();
		// The same attribute rule as the child binders applies to the root. Only the message
		// differs, pointing to the builder switch that turns strict mode off.
		while (reader.hasAttribute()) {
			String attributeName = reader.nextAttributeName();
			if (!config.exceptionOnUnreadXml() || attributeName.startsWith("xmlns")) {
				reader.skipAttributeValue();
			} else {
				throw new IOException(
						"Could not map the xml attribute with the name '" +
						attributeName +
						"' at path " + reader.getPath() + " to java class. " +
						"Have you annotated such a field in your java class to map this xml attribute? " +
						"Otherwise you can turn this error message off with " +
						"TikXml.Builder().exceptionOnUnreadXml(false).build().");
			}
		}
		
		// Loops until the reader reports neither a child element nor text. Children may come in
		// any order because dispatch is by name, not position.
		while (true) {
			if (reader.hasElement()) {
				reader.beginElement();
				String elementName = reader.nextElementName();
				ChildElementBinder<Feed> binder = childElementBinders.get(elementName);
				if (binder != null) {
					// The binder reads only the child's content. The adapter then closes the child
					// so the next pass starts at the following sibling rather than inside this
					// element.
					binder.fromXml(reader, config, object);
					reader.endElement();
				} else {
					if (config.exceptionOnUnreadXml()) {
						throw new IOException(
								"Could not map the xml element with the tag name <" +
								elementName + "> at path '" + reader.getPath() + "' to java class. " +
								"Have you annotated such a field in your java class to map this xml attribute? " +
								"Otherwise you can turn this error message off with " +
								"TikXml.Builder().exceptionOnUnreadXml(false).build().");
					} else {
						// In lenient mode the whole unknown subtree is skipped, nested elements
						// included, so a new tag from the server does not stop parsing.
						reader.skipRemainingElement();
					}
				}
			} else {
				// Text found directly between Feed's children has no field to go to. It is an
				// error in strict mode and is discarded otherwise.
				if ((reader.hasTextContent())) {
					if (config.exceptionOnUnreadXml()) {
						throw new IOException(
								"Could not map the xml element's text content" +
								" at path '" + reader.getPath() + " to java class. " +
								"Have you annotated such a field in your java class to map " +
								"the xml element's text content? " +
								"Otherwise you can turn this error message off with " +
								"TikXml.Builder().exceptionOnUnreadXml(false).build().");
					} else {
						reader.skipTextContent();
					}
				} else {
					break;
				}
			}
		}
		return object;
	}
	
	/**
	 * A null object writes nothing at all. A null rootTagName falls back to "Feed". Elements are
	 * written in a fixed order, which fromXml does not depend on.
	 */
	@Override
	public void toXml(
			XmlWriter writer,
			TikXmlConfig config,
			Feed object,
			String rootTagName)
	throws IOException {
		if (object == null) return;
		if (rootTagName == null) {
			writer.beginElement("Feed");
		} else {
			writer.beginElement(rootTagName);
		}
		// Null dates, strings and objects are omitted entirely. Primitive fields are always
		// written, so a missing NumberOfLikes read as 0 comes back out as
		// <NumberOfLikes>0</NumberOfLikes>.
		if (object.FeedTime != null) {
			writer.beginElement("FeedTime");
			if (object.FeedTime != null) {
				try {
					writer.textContent(config.getTypeConverter(Date.class).write(object.FeedTime));
				} catch (TypeConverterNotFoundException e) {
					throw e;
				} catch (Exception e) {
					throw new IOException(e);
				}
			}
			writer.endElement();
		}
		if (object.OwnerPerson != null) {
			// The nested adapter opens and closes its own element under the given tag name. That
			// name must match the binder key, here "PersonInfoBasic", for the value to read back
			// into OwnerPerson.
			config.getTypeAdapter(PersonInfoBasic.class).toXml(writer, config, object.OwnerPerson, "PersonInfoBasic");
		}
		if (object.CreatedTime != null) {
			writer.beginElement("CreatedTime");
			if (object.CreatedTime != null) {
				try {
					writer.textContent(config.getTypeConverter(Date.class).write(object.CreatedTime));
				} catch (TypeConverterNotFoundException e) {
					throw e;
				} catch (Exception e) {
					throw new IOException(e);
				}
			}
			writer.endElement();
		}
		// Primitive fields are written unconditionally and in this order, with no null check.
		writer.beginElement("TotalRecipients");
		writer.textContent(object.TotalRecipients);
		writer.endElement();
		writer.beginElement("Height");
		writer.textContent(object.Height);
		writer.endElement();
		writer.beginElement("LikedByMe");
		writer.textContent(object.LikedByMe);
		writer.endElement();
		if (object.FeedText != null) {
			writer.beginElement("FeedText");
			String stringValue8 = object.FeedText;
			if (stringValue8 != null) {
				writer.textContent(stringValue8);
			}
			writer.endElement();
		}
		if (object.FeedTitle != null) {
			writer.beginElement("FeedTitle");
			String stringValue = object.FeedTitle;
			if (stringValue != null) {
				writer.textContent(stringValue);
			}
			writer.endElement();
		}
		if (object.RowId != null) {
			writer.beginElement("RowID");
			String stringValue1 = object.RowId;
			if (stringValue1 != null) {
				writer.textContent(stringValue1);
			}
			writer.endElement();
		}
		writer.beginElement("NumberOfLikes");
		writer.textContent(object.NumberOfLikes);
		writer.endElement();
		if (object.FeedId != null) {
			writer.beginElement("FeedID");
			String stringValue2 = object.FeedId;
			if (stringValue2 != null) {
				writer.textContent(stringValue2);
			}
			writer.endElement();
		}
		writer.beginElement("NumberOfComments");
		writer.textContent(object.NumberOfComments);
		writer.endElement();
		writer.beginElement("HasChild");
		writer.textContent(object.HasChild);
		writer.endElement();
		// The FeedDetails wrapper is always written, even when all five lists are null. That
		// yields an empty <FeedDetails/>, which reads back with all lists still null because no
		// child triggers their creation.
		writer.beginElement("FeedDetails");
		List<PersonInfoBasic> personInfoList = object.PersonInfoList;
		if (personInfoList != null) {
			int size = personInfoList.size();
			for (int i = 0; i < size; i++) {
				// A null entry inside a list is passed on to the nested adapter. Whether it writes
				// anything depends on that adapter's own null handling.
				PersonInfoBasic nestedObject = personInfoList.get(i);
				config.getTypeAdapter(PersonInfoBasic.class).toXml(writer, config, nestedObject, "PersonInfoBasic");
			}
		}
		List<Campaign> campaignList = object.CampaignList;
		if (campaignList != null) {
			int size = campaignList.size();
			for (int i = 0; i < size; i++) {
				Campaign nestedObject1 = campaignList.get(i);
				config.getTypeAdapter(Campaign.class).toXml(writer, config, nestedObject1, "Campaign");
			}
		}
		List<GroupInfoBasic> groupInfoList = object.GroupInfoList;
		if (groupInfoList != null) {
			int size = groupInfoList.size();
			for (int i = 0; i < size; i++) {
				GroupInfoBasic nestedObject2 = groupInfoList.get(i);
				config.getTypeAdapter(GroupInfoBasic.class).toXml(writer, config, nestedObject2, "GroupInfoBasic");
			}
		}
		List<ProductInfoBasic> productList = object.ProductList;
		if (productList != null) {
			int size = productList.size();
			for (int i = 0; i < size; i++) {
				ProductInfoBasic nestedObject3 = productList.get(i);
				// Products are written under "Product", the key the FeedDetails binder expects,
				// not under the class name.
				config.getTypeAdapter(ProductInfoBasic.class).toXml(writer, config, nestedObject3, "Product");
			}
		}
		List<OrganizationInfoBasic> organizationInfoList = object.OrganizationInfoList;
		if (organizationInfoList != null) {
			int size = organizationInfoList.size();
			for (int i = 0; i < size; i++) {
				OrganizationInfoBasic nestedObject4 = organizationInfoList.get(i);
				config.getTypeAdapter(OrganizationInfoBasic.class).toXml(writer, config, nestedObject4, "OrganizationInfoBasic");
			}
		}
		// Closes FeedDetails after all five lists, so every list item stays inside the wrapper.
		writer.endElement();
		// The KnoadUnitType wrapper is always written. With both fields null it is empty and reads
		// back as two nulls.
		writer.beginElement("KnoadUnitType");
    	if (object.KnoadUnitTypeTitle != null) {
			writer.beginElement("Title");
			String stringValue2 = object.KnoadUnitTypeTitle;
			if (stringValue2 != null) {
				writer.textContent(stringValue2);
			}
			writer.endElement();
		}
    	if (object.KnoadUnitTypeId != null) {
			writer.beginElement("KnoadUnitTypeID");
			String stringValue2 = object.KnoadUnitTypeId;
			if (stringValue2 != null) {
				writer.textContent(stringValue2);
			}
			writer.endElement();
		}
		writer.endElement();

		// The FeedSharer wrapper is always written. When it is empty, SharerPerson and
		// SharerOrganization read back as null.
		writer.beginElement("FeedSharer");
    	if (object.SharerPerson != null) {
			config.getTypeAdapter(PersonInfoBasic.class).toXml(writer, config, object.SharerPerson, "PersonInfoBasic");
		}
		if (object.SharerOrganization != null) {
			config.getTypeAdapter(OrganizationInfoBasic.class).toXml(writer, config, object.SharerOrganization, "OrganizationInfoBasic");
		}
		writer.endElement();

		if (object.ExtraActionParams != null) {
			writer.beginElement("ExtraActionParams");
			String stringValue4 = object.ExtraActionParams;
			if (stringValue4 != null) {
				writer.textContent(stringValue4);
			}
			writer.endElement();
		}
		if (object.Via != null) {
			// Via is written only when present, using the tag name "Via" that the top-level binder
			// matches.
			config.getTypeAdapter(Parameter.class).toXml(writer, config, object.Via, "Via");
		}
		writer.beginElement("FeedType");
		writer.textContent(object.FeedType);
		writer.endElement();
		writer.beginElement("NumberOfItems");
		writer.textContent(object.NumberOfItems);
		writer.endElement();
		if (object.FeedSource != null) {
			writer.beginElement("FeedSource");
			String stringValue6 = object.FeedSource;
			if (stringValue6 != null) {
				writer.textContent(stringValue6);
			}
			writer.endElement();
		}
		if (object.KnoadId != null) {
			writer.beginElement("KnoadID");
			String stringValue7 = object.KnoadId;
			if (stringValue7 != null) {
				writer.textContent(stringValue7);
			}
			writer.endElement();
		}
		if (object.CurrentTime != null) {
			writer.beginElement("CurrentTime");
			if (object.CurrentTime != null) {
				try {
					writer.textContent(config.getTypeConverter(Date.class).write(object.CurrentTime));
				} catch (TypeConverterNotFoundException e) {
					throw e;
				} catch (Exception e) {
					throw new IOException(e);
				}
			}
			writer.endElement();
		}
		if (object.FormId != null) {
			writer.beginElement("FormID");
			String stringValue9 = object.FormId;
			if (stringValue9 != null) {
				writer.textContent(stringValue9);
			}
			writer.endElement();
		}
		if (object.ThumbnailPhoto != null) {
			writer.beginElement("ThumbnailPhoto");
			String stringValue10 = object.ThumbnailPhoto;
			if (stringValue10 != null) {
				writer.textContent(stringValue10);
			}
			writer.endElement();
		}
		if (object.MasterFeedId != null) {
			writer.beginElement("MasterFeedID");
			String stringValue11 = object.MasterFeedId;
			if (stringValue11 != null) {
				writer.textContent(stringValue11);
			}
			writer.endElement();
		}
		// OwnerOrganization is written at the top level after the FeedSharer wrapper has been
		// closed. Reading it back relies on that nesting, not on its position.
		if (object.OwnerOrganization != null) {
			config.getTypeAdapter(OrganizationInfoBasic.class).toXml(writer, config, object.OwnerOrganization, "OrganizationInfoBasic");
		}
		// Closes the root element opened at the start of the method, under either "Feed" or the
		// caller's tag name.
		writer.endElement();
	}
}
