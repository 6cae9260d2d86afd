/*
 * Holds rating totals per source, an average value and per-interval Rating entries, which TikXml
 * reads and writes through the field annotations. Two views are built lazily on top of them.
 * getRatingList indexes the parsed list by interval text and caches the map. When no list was
 * parsed, getRatings builds five entries for intervals 5 down to 1, taking each from that map or
 * making it with a zero count.
 */
package com.solsatix.beno.model;

import com.solsatix.beno.utils.CollectionUtils;
import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Xml(name = "Ratings")
@Getter
@EqualsAndHashCode
@ToString
public class Ratings implements Serializable {

    @PropertyElement
    int TotalRatingCount;


    @PropertyElement
    int TotalRatingCountBeno;

    @PropertyElement
    int TotalRatingCountFacebook;

    @PropertyElement
    int TotalRatingCountTwitter;

    @PropertyElement
    double RatingValue;

    @Element
    @Path("Rating")
    List<Rating> Ratings;

    /**
     * Stays null until getRatingList first runs. After that it is never rebuilt, so later changes
     * to Ratings don't show in it.
     */
    private HashMap<String, Rating> RatingList;

    // Map key of a rating: its interval as text
    private static String toKey(Rating rating) {
        return String.valueOf(rating.getRatingInterval());
    }

    public HashMap<String, Rating> getRatingList() {
        if (RatingList == null) {
            RatingList = new HashMap<String, Rating>();
            CollectionUtils.putAllKeyed(Ratings, RatingList, Ratings -> toKey(Ratings));
        }
        return RatingList;
    }

    public double getRatingValue() {
        return RatingValue;
    }

    public List<Rating> getRatings() {
        if (Ratings == null) {
            Ratings = new ArrayList<>();
            // One entry per interval from 5 down to 1, empty ones with a count of 0
            for (int i = 5; i > 0; i--) {
                String key = String.valueOf(i);
                // Example: if the map holds only key "4", the list becomes the zero-count 5 entry,
                // then the stored 4 entry, then zero-count entries for 3, 2 and 1.
                if (RatingList != null && RatingList.containsKey(key)) Ratings.add(RatingList.get(key));
                else Ratings.add(new Rating(i, 0));

            }
        }
        return Ratings;
    }


}
