/*
 * Maps GroupInfo objects to and from XML through the tikxml reader and writer. The constructor
 * fills a map from child tag name to a binder that reads that child into one GroupInfo field. Two
 * entries are nested binders with their own maps, for the Description and Value children under
 * GroupPrivacy and NeedsAcceptance. fromXml creates an empty GroupInfo, skips attributes, then
 * dispatches each child element by tag name until nothing is left. toXml writes the same tags in a
 * fixed order, handing Form and IdentityInfoBasic to the adapters in the config and Date text to
 * the config's Date converter.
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
import java.util.HashMap;
import java.util.Map;

public class GroupInfo$$TypeAdapter implements TypeAdapter<GroupInfo>{

	/**
	 * Keys are exact, case-sensitive tag names. A child whose tag is not a key is either rejected
	 * or skipped in fromXml, depending on exceptionOnUnreadXml.
	 */
	private Map<String, ChildElementBinder<GroupInfo>> childElementBinders = new HashMap<>();

    /**
     * Each tag is registered once; a second put with the same key would silently replace the
     * earlier binder.
     */
    public GroupInfo$$TypeAdapter() {
        childElementBinders.put("GroupName", new ChildElementBinder<GroupInfo>(){
			
		 	@Override
		 	public void fromXml(XmlReader reader, TikXmlConfig config, GroupInfo value) throws IOException{

                // drop all attributes on the way.
                while (reader.hasAttribute()) {
					// The reader must be moved past every attribute before the text content can be
					// read, so each text binder drains them first.
					String name = reader.nextAttributeName();

                    // With exceptionOnUnreadXml on, any attribute fails the parse unless its name
                    // begins with "xmlns", so namespace declarations are still allowed.
                    if(config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
						throw new IOException("Unread attribute '" + name + "' at path " + reader.getPath());
					}
                    // Moves past the value so the loop reaches the next attribute or, once none
                    // remain, the element's content.
                    reader.skipAttributeValue();
				}

                // Now read the xml elements text content
                value.groupName = reader.nextTextContent();

			}
		 	
		});
        childElementBinders.put("GroupOrganizationId", new ChildElementBinder<GroupInfo>(){
			
		 	@Override
		 	public void fromXml(XmlReader reader, TikXmlConfig config, GroupInfo value) throws IOException{

                // drop all attributes on the way.
                while (reader.hasAttribute()) {
					String name = reader.nextAttributeName();

                    if(config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
						throw new IOException("Unread attribute '" + name + "' at path " + reader.getPath());
					}
                    reader.skipAttributeValue();
				}

                // Now read the xml elements text content
                value.groupOrganizationId = reader.nextTextContent();

			}
		 	
		});
        childElementBinders.put("CreationDate", new ChildElementBinder<GroupInfo>(){
			
		 	@Override
		 	public void fromXml(XmlReader reader, TikXmlConfig config, GroupInfo value) throws IOException{

                // drop all attributes on the way.
                while (reader.hasAttribute()) {
					String name = reader.nextAttributeName();

                    if(config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
						throw new IOException("Unread attribute '" + name + "' at path " + reader.getPath());
					}
                    reader.skipAttributeValue();
				}

                // Now read the xml elements text content
                try {
					// Parsing is done by whatever converter the config holds for java.util.Date. A
					// missing converter is rethrown unchanged. Any other failure, such as
					// unparsable text, is wrapped in an IOException so callers see a single
					// exception type.
					value.creationDate = (java.util.Date) config.getTypeConverter(java.util.Date.class).read(reader.nextTextContent());
				} catch (TypeConverterNotFoundException e) {
					throw e;
				} catch (Exception e) {
					throw new IOException(e);
				}

			}
		 	
		});
        childElementBinders.put("Form", new ChildElementBinder<GroupInfo>(){
			
		 	@Override
		 	public void fromXml(XmlReader reader, TikXmlConfig config, GroupInfo value) throws IOException{
				// The whole Form element, attributes included, is handed to the InfoForm adapter,
				// so this binder skips no attributes itself. The result goes through the setter
				// that Lombok's @Data generates.
				value.setInfoForm(config.getTypeAdapter(InfoForm.class).fromXml(reader, config));
			}
		 	
		});
        childElementBinders.put("Notify", new ChildElementBinder<GroupInfo>(){
			
		 	@Override
		 	public void fromXml(XmlReader reader, TikXmlConfig config, GroupInfo value) throws IOException{

                // drop all attributes on the way.
                while (reader.hasAttribute()) {
					String name = reader.nextAttributeName();

                    if(config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
						throw new IOException("Unread attribute '" + name + "' at path " + reader.getPath());
					}
                    reader.skipAttributeValue();
				}

                // Now read the xml elements text content
                value.notify = reader.nextTextContentAsBoolean();

			}
		 	
		});
        childElementBinders.put("GroupThumbnail", new ChildElementBinder<GroupInfo>(){
			
		 	@Override
		 	public void fromXml(XmlReader reader, TikXmlConfig config, GroupInfo value) throws IOException{

                // drop all attributes on the way.
                while (reader.hasAttribute()) {
					String name = reader.nextAttributeName();

                    if(config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
						throw new IOException("Unread attribute '" + name + "' at path " + reader.getPath());
					}
                    reader.skipAttributeValue();
				}

                // Now read the xml elements text content
                value.groupThumbnail = reader.nextTextContent();

			}
		 	
		});
        childElementBinders.put("GroupProfile", new ChildElementBinder<GroupInfo>(){
			
		 	@Override
		 	public void fromXml(XmlReader reader, TikXmlConfig config, GroupInfo value) throws IOException{

                // drop all attributes on the way.
                while (reader.hasAttribute()) {
					String name = reader.nextAttributeName();

                    if(config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
						throw new IOException("Unread attribute '" + name + "' at path " + reader.getPath());
					}
                    reader.skipAttributeValue();
				}

                // Now read the xml elements text content
                value.groupProfile = reader.nextTextContent();

			}
		 	
		});
        childElementBinders.put("IsMember", new ChildElementBinder<GroupInfo>(){
			
		 	@Override
		 	public void fromXml(XmlReader reader, TikXmlConfig config, GroupInfo value) throws IOException{

                // drop all attributes on the way.
                while (reader.hasAttribute()) {
					String name = reader.nextAttributeName();

                    if(config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
						throw new IOException("Unread attribute '" + name + "' at path " + reader.getPath());
					}
                    reader.skipAttributeValue();
				}

                // Now read the xml elements text content
                value.member = reader.nextTextContentAsBoolean();

			}
		 	
		});
        childElementBinders.put("GroupID", new ChildElementBinder<GroupInfo>(){
			
		 	@Override
		 	public void fromXml(XmlReader reader, TikXmlConfig config, GroupInfo value) throws IOException{

                // drop all attributes on the way.
                while (reader.hasAttribute()) {
					String name = reader.nextAttributeName();

                    if(config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
						throw new IOException("Unread attribute '" + name + "' at path " + reader.getPath());
					}
                    reader.skipAttributeValue();
				}

                // Now read the xml elements text content
                value.groupId = reader.nextTextContent();

			}
		 	
		});
        // GroupPrivacy has no field of its own. Its children are looked up in this binder's own
        // map, so tags nested under it never reach the outer map.
        childElementBinders.put("GroupPrivacy", new NestedChildElementBinder<GroupInfo>(false) {

			{
				// The anonymous subclass inherits a childElementBinders field from
				// NestedChildElementBinder, and that inherited field takes precedence over the
				// adapter's field of the same name. So this initializer fills the nested binder's
				// own map.
				childElementBinders = new HashMap<>();
                // Because each nested binder keeps its own map, "Description" here sets
                // groupPrivacyDesc, while the same tag under NeedsAcceptance sets
                // needsAcceptanceDescription.
                childElementBinders.put("Description", new ChildElementBinder<GroupInfo>(){
					
				 	@Override
				 	public void fromXml(XmlReader reader, TikXmlConfig config, GroupInfo value) throws IOException{

                        // drop all attributes on the way.
                        while (reader.hasAttribute()) {
							String name = reader.nextAttributeName();

                            if(config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
								throw new IOException("Unread attribute '" + name + "' at path " + reader.getPath());
							}
                            reader.skipAttributeValue();
						}

                        // Now read the xml elements text content
                        value.groupPrivacyDesc = reader.nextTextContent();

					}
				 	
				});
                childElementBinders.put("Value", new ChildElementBinder<GroupInfo>(){
					
				 	@Override
				 	public void fromXml(XmlReader reader, TikXmlConfig config, GroupInfo value) throws IOException{

                        // drop all attributes on the way.
                        while (reader.hasAttribute()) {
							String name = reader.nextAttributeName();

                            if(config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
								throw new IOException("Unread attribute '" + name + "' at path " + reader.getPath());
							}
                            reader.skipAttributeValue();
						}

                        // Now read the xml elements text content
                        value.groupPrivacy = reader.nextTextContent();

					}
				 	
				});
            }

        });
        childElementBinders.put("IdentityInfoBasic", new ChildElementBinder<GroupInfo>(){
			
		 	@Override
		 	public void fromXml(XmlReader reader, TikXmlConfig config, GroupInfo value) throws IOException{
				// The IdentityInfoBasic child is read whole by its registered adapter and stored
				// as owner.
				value.owner = config.getTypeAdapter(IdentityInfoBasic.class).fromXml(reader, config);
			}
		 	
		});
        childElementBinders.put("NumberOfMembers", new ChildElementBinder<GroupInfo>(){
			
		 	@Override
		 	public void fromXml(XmlReader reader, TikXmlConfig config, GroupInfo value) throws IOException{

                // drop all attributes on the way.
                while (reader.hasAttribute()) {
					String name = reader.nextAttributeName();

                    if(config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
						throw new IOException("Unread attribute '" + name + "' at path " + reader.getPath());
					}
                    reader.skipAttributeValue();
				}

                // Now read the xml elements text content
                value.numberOfMembers = reader.nextTextContentAsInt();

			}
		 	
		});
        // Built the same way as GroupPrivacy: its Description and Value children map to the
        // needsAcceptance fields.
        childElementBinders.put("NeedsAcceptance", new NestedChildElementBinder<GroupInfo>(false) {

			{
				childElementBinders = new HashMap<>();
                childElementBinders.put("Description", new ChildElementBinder<GroupInfo>(){
					
				 	@Override
				 	public void fromXml(XmlReader reader, TikXmlConfig config, GroupInfo value) throws IOException{

                        // drop all attributes on the way.
                        while (reader.hasAttribute()) {
							String name = reader.nextAttributeName();

                            if(config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
								throw new IOException("Unread attribute '" + name + "' at path " + reader.getPath());
							}
                            reader.skipAttributeValue();
						}

                        // Now read the xml elements text content
                        value.needsAcceptanceDescription = reader.nextTextContent();

					}
				 	
				});
                childElementBinders.put("Value", new ChildElementBinder<GroupInfo>(){
					
				 	@Override
				 	public void fromXml(XmlReader reader, TikXmlConfig config, GroupInfo value) throws IOException{

                        // drop all attributes on the way.
                        while (reader.hasAttribute()) {
							String name = reader.nextAttributeName();

                            if(config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
								throw new IOException("Unread attribute '" + name + "' at path " + reader.getPath());
							}
                            reader.skipAttributeValue();
						}

                        // Now read the xml elements text content
                        value.needsAcceptanceValue = reader.nextTextContent();

					}
				 	
				});
            }

        });
        childElementBinders.put("TotalUnreadMessageCount", new ChildElementBinder<GroupInfo>(){
			
		 	@Override
		 	public void fromXml(XmlReader reader, TikXmlConfig config, GroupInfo value) throws IOException{

                // drop all attributes on the way.
                while (reader.hasAttribute()) {
					String name = reader.nextAttributeName();

                    if(config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
						throw new IOException("Unread attribute '" + name + "' at path " + reader.getPath());
					}
                    reader.skipAttributeValue();
				}

                // Now read the xml elements text content
                value.totalUnreadMessageCount = reader.nextTextContentAsInt();

			}
		 	
		});
    }

    @Override
    public GroupInfo fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
        // Fields whose tags are absent from the XML keep whatever value a new GroupInfo starts
        // with.
        GroupInfo value = new GroupInfo();  // create object to fill with data


        // drop all attributes on the way.
        while (reader.hasAttribute()) {
            String name = reader.nextAttributeName();

            if(config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                throw new IOException("Could not map the xml attribute with the name '" + name
                        + "' at path "+ reader.getPath()
                        + " to java class. Have you annotated such a field in your java class to map this xml attribute? "
                        + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
            }
            reader.skipAttributeValue();
        }


        // iterate over children
        while (true) {

            // Each pass consumes one child element or one run of text. The loop ends when neither
            // remains, which is the end of the GroupInfo element. For example, with
            // exceptionOnUnreadXml off, <GroupInfo><GroupName>A</GroupName><Extra/></GroupInfo>
            // sets groupName to "A", skips Extra, then breaks.
            if (reader.hasElement()) {
                // The element is opened before its name is read, and the binder only reads its
                // content, so the endElement below is needed to close it.
                reader.beginElement();
                String name = reader.nextElementName();
                ChildElementBinder<GroupInfo> binder = childElementBinders.get(name);

                // found a proper binder
                if (binder != null) {
                    binder.fromXml(reader, config, value);
                    reader.endElement();


                    // no suitable binder found, so skip remaining element
                } else {
                    if(config.exceptionOnUnreadXml()) {
                        throw new IOException("Could not map the xml element with the tag name <" + name
                                + "> at path '" + reader.getPath()
                                + "' to java class. Have you annotated such a field in your java class to map this xml attribute? "
                                + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");

                    }
                    // Skips the rest of an unknown element, including anything nested inside it,
                    // so that the loop resumes at its next sibling.
                    reader.skipRemainingElement();
                }

            } else if (reader.hasTextContent()) {
                // Text placed directly inside GroupInfo, outside any child element, has no field
                // to go to.
                if(config.exceptionOnUnreadXml()) {
                    throw new IOException("Could not map the xml element's text content at path '" + reader.getPath()
                            + " to java class. Have you annotated such a field in your java class to map the xml element's text content? "
                            + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                } else {
                    reader.skipTextContent();
                }

            } else {
                break;
            }
        }

        return value;
    }

    @Override
    public void toXml(XmlWriter writer, TikXmlConfig config, GroupInfo value, String elementName) throws IOException {
        // A null value writes nothing at all, not even an empty element.
        if(value == null) {
            return;
        }

        // A caller that passes no name gets the default tag GroupInfo. An adapter that nests this
        // object can pass its own tag instead.
        if(elementName == null) {
            writer.beginElement("GroupInfo");
        } else {
            writer.beginElement(elementName);
        }

        
            // A null String field is left out entirely, so reading the XML back leaves it null
            // again.
            if (value.groupName != null) {
                writer.beginElement("GroupName");
                
                if (value.groupName != null) {
                    writer.textContent(value.groupName);
                }
                
                writer.endElement();
            }
            

        
            if (value.groupOrganizationId != null) {
                writer.beginElement("GroupOrganizationId");
                
                if (value.groupOrganizationId != null) {
                    writer.textContent(value.groupOrganizationId);
                }
                
                writer.endElement();
            }
            

        
            // Uses the same Date converter and the same exception handling as the CreationDate
            // binder.
            if (value.creationDate != null) {
                writer.beginElement("CreationDate");
                
                
                
                if (value.creationDate != null) {
					try {
						writer.textContent(config.getTypeConverter(java.util.Date.class).write(value.creationDate));
					} catch (TypeConverterNotFoundException e) {
						throw e;
					} catch (Exception e) {
						throw new IOException(e);
					}
                }
                
                
                writer.endElement();
            }
            

        
            if (value.getInfoForm() != null) {
                // The InfoForm adapter writes under the tag "Form", which matches the binder key,
                // so the form can be read back.
                config.getTypeAdapter(InfoForm.class).toXml(writer, config, value.getInfoForm(), "Form");
            }
            

        
            // Notify, IsMember, NumberOfMembers and TotalUnreadMessageCount have no null check, so
            // they are always written.
            writer.beginElement("Notify");
            
            writer.textContent(value.notify);
            
            writer.endElement();
            

        
            if (value.groupThumbnail != null) {
                writer.beginElement("GroupThumbnail");
                
                if (value.groupThumbnail != null) {
                    writer.textContent(value.groupThumbnail);
                }
                
                writer.endElement();
            }
            

        
            if (value.groupProfile != null) {
                writer.beginElement("GroupProfile");
                
                if (value.groupProfile != null) {
                    writer.textContent(value.groupProfile);
                }
                
                writer.endElement();
            }
            

        
            writer.beginElement("IsMember");
            
            writer.textContent(value.member);
            
            writer.endElement();
            

        
            if (value.groupId != null) {
                writer.beginElement("GroupID");
                
                if (value.groupId != null) {
                    writer.textContent(value.groupId);
                }
                
                writer.endElement();
            }
            

            // GroupPrivacy is always opened, even when both of its children are null. In that case
            // an empty element is written, and reading it back leaves both fields null.
            writer.beginElement("GroupPrivacy");
			
				
        
            if (value.groupPrivacyDesc != null) {
                writer.beginElement("Description");
                
                if (value.groupPrivacyDesc != null) {
                    writer.textContent(value.groupPrivacyDesc);
                }
                
                writer.endElement();
            }
            

        
            if (value.groupPrivacy != null) {
                writer.beginElement("Value");
                
                if (value.groupPrivacy != null) {
                    writer.textContent(value.groupPrivacy);
                }
                
                writer.endElement();
            }
            

			writer.endElement();
			
				
        
            // NeedsAcceptance is written the same way: the wrapper is always present, and each
            // child appears only when its field is non-null.
            writer.beginElement("NeedsAcceptance");
            
            
        
            if (value.needsAcceptanceDescription != null) {
                writer.beginElement("Description");
                
                if (value.needsAcceptanceDescription != null) {
                    writer.textContent(value.needsAcceptanceDescription);
                }
                
                writer.endElement();
            }
            

        
            if (value.needsAcceptanceValue != null) {
                writer.beginElement("Value");
                
                if (value.needsAcceptanceValue != null) {
                    writer.textContent(value.needsAcceptanceValue);
                }
                
                writer.endElement();
            }
            

			
			writer.endElement();
			
		        
            if (value.owner != null) {
                // The owner is written under the tag IdentityInfoBasic, which is the key its
                // binder is read from.
                config.getTypeAdapter(IdentityInfoBasic.class).toXml(writer, config, value.owner, "IdentityInfoBasic");
            }
            

        
            writer.beginElement("NumberOfMembers");
            
            writer.textContent(value.numberOfMembers);
            
            writer.endElement();
            

        
            writer.beginElement("TotalUnreadMessageCount");
            
            writer.textContent(value.totalUnreadMessageCount);
            
            writer.endElement();
            

        // Closes the element opened at the start of toXml. Every beginElement above is paired with
        // an endElement, so the writer's nesting stays balanced.
        writer.endElement();
    }




}
