/*
 * Reads iCalendar text line by line and gathers each VEVENT block into a map from property name to
 * value, also noting any X-WR-TIMEZONE value. Parsing runs once in the constructor, so the getters
 * return finished results.
 */
package com.solsatix.beno.client.android.utils.web;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ICSParser {
    private String ics;
    private List<Map<String, String>> eventList;
    private String timezone;

    public ICSParser(String value) {
        // CRLF lines become LF so no trailing carriage return breaks the equals checks on BEGIN,
        // END and the property names.
        ics = value.replace("\r\n", "\n");
        eventList = new ArrayList<>();

        parse();
    }

    private void parse() {
        Map<String, String> singleEvent = null;
        String[] events = ics.split("\n");
        for (String event : events) {
            // Lines after END:VCALENDAR are ignored.
            if (event.equals("BEGIN:VEVENT"))
                singleEvent = new HashMap<>();
            else if (event.equals("END:VEVENT"))
                eventList.add(singleEvent);
            else if (event.equals("END:VCALENDAR"))
                return;
            else {
                if (event.startsWith("X-WR-TIMEZONE")) {
                    timezone = event.split(":")[1];
                }

                if (singleEvent != null) {
                    // Splitting on every colon keeps only the text up to the next colon, so
                    // "LOCATION:Room 1:East" stores "Room 1".
                    String[] details = event.split(":");
                    // A property's parameters are left off its name: "DTSTART;TZID=X:..." is stored
                    // under "DTSTART".
                    details[0] = details[0].split(";")[0];

                    // A line with no colon is stored with an empty value; a repeated property
                    // overwrites the earlier one.
                    if (details.length < 2)
                        singleEvent.put(details[0], "");
                    else
                        singleEvent.put(details[0], details[1]);
                }
            }
        }
    }

    public List<Map<String, String>> getEventList() {
        return eventList;
    }

    public String getTimezone() {
        return timezone;
    }
}
