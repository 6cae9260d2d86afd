/*
 * Turns a font family name and a style suffix into a Typeface and keeps each created Typeface in
 * an in-memory cache. getTypeface maps the name to a font resource id and the suffix to a Typeface
 * style. It then checks the cache under that pair before loading the resource and deriving the
 * styled Typeface. Unknown names and failed loads fall back to Typeface.DEFAULT and are not
 * cached. The cache lives in this singleton and nothing here clears it.
 */
package com.solsatix.beno.client.android.utils.font

import android.content.res.Resources
import android.graphics.Typeface

import com.solsatix.beno.client.android.corbonecrm.R

import app.util.CommonUtils2

import androidx.core.content.res.ResourcesCompat

object FontCacheUtility {
    /**
     * Each family accepts either its short name or its resource path string, while null or any
     * other string gives null.
     */
    private fun getFamily(family: String?): Int? {
        return when (family) {
            "TimesNewRomanPS",
            "res/font/timesnewromanps_family.xml" -> {
                R.font.timesnewromanps_family
            }
            "Roboto",
            "res/font/roboto_family.xml" -> {
                R.font.roboto_family
            }
            "res/font/gilroy_family.xml",
            "Gilroy" -> {
                R.font.gilroy_family
            }
            "Helvetica",
            "res/font/helvetica_family.xml" -> {
                R.font.helvetica_family
            }
            "res/font/couriernewps_family.xml",
            "CourierNewPS" -> {
                R.font.couriernewps_family
            }
            "Arial",
            "res/font/arial_family.xml" -> {
                R.font.arial_family
            }
            else -> {
                null
            }
        }
    }

    private fun getStyle(family: String?): Int {
        // The whole string must match exactly, so "-BoldMT" gives BOLD, while "MT", null or any
        // unlisted string gives NORMAL.
        return when (family) {
            "-ItalicMT" -> {
                Typeface.ITALIC
            }
            "-BoldMT" -> {
                Typeface.BOLD
            }
            "-BoldItalicMT" -> {
                Typeface.BOLD_ITALIC
            }
            "MT" -> {
                Typeface.NORMAL
            }
            else -> {
                Typeface.NORMAL
            }
        }
    }

    private fun getTypeFaceFamilyFromResource(id: Int): Typeface? {
        return try {
            // Loads through the application object from CommonUtils2.getApp(), and a missing
            // resource is logged and returned as null.
            ResourcesCompat.getFont(CommonUtils2.getApp(), id)
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Keys combine the resource id and style, so id 7 with BOLD (1) is stored as "7-1".
     */
    private val fontCache = mutableMapOf<String, Typeface>()

    private fun getFontCache(family: Int, style: Int): Typeface? {
        val cacheKey = String.format("$family-$style")
        return fontCache[cacheKey]
    }

    private fun putFontCache(family: Int, style: Int, typeface: Typeface) {
        val cacheKey = String.format("$family-$style")
        fontCache[cacheKey] = typeface
    }

    @JvmStatic
    fun getTypeface(name: String?, style: String?): Typeface {
        // An unknown family returns the default before any cache lookup or resource load.
        val family = getFamily(name) ?: return Typeface.DEFAULT
        val fontStyle = getStyle(style)
        // Typeface.create applies the style to the loaded family, and only a successful result is
        // put in the cache.
        return getFontCache(family, fontStyle)
            ?: getTypeFaceFamilyFromResource(family)
                ?.let { font ->
                    Typeface.create(font, fontStyle).also { typeface ->
                        putFontCache(family, fontStyle, typeface)
                    }
                }
            ?: Typeface.DEFAULT
    }
}
