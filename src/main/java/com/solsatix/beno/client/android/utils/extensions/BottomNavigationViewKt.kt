/*
 * Fills a bottom navigation menu from a list of tabs. Each tab gets a title and, when it has one,
 * an icon. A title comes from the tab's entry for the device locale, or else from its string
 * resource. An icon is either a remote URL or a drawable resource, and Glide loads it without
 * blocking. The menu item is added first, so the icon callback can later find that item by its
 * index and set the icon on the main thread.
 */
package com.solsatix.beno.client.android.utils.extensions

import android.content.Context
import android.graphics.drawable.Drawable

import com.bumptech.glide.load.engine.DiskCacheStrategy

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.solsatix.beno.client.android.utils.glide.GlideRequestListener
import com.solsatix.beno.model.LanguageDefinition
import com.solsatix.beno.model.Tab
import com.google.android.material.bottomnavigation.BottomNavigationView

import app.util.ThreadManager

import java.util.ArrayList
import java.util.Locale

@Suppress("DEPRECATION")
fun BottomNavigationView.addBottomNavigationTabs(
  bottomNavigationTabs: ArrayList<Tab>
) {
  // The list index is used as the item id. The icon callback relies on this id to find its item
  // again.
  bottomNavigationTabs.forEachIndexed { index, tab ->
    val tabTitle = getTabTitle(context, tab)
    val tabIconObject = getTabIcon(tab)
    // This step changes the tab object that the caller passed in, not a copy.
    if (tab.isNativeScreen) {
      tab.description = "tab_custom"
    }
    menu.add(0, index, 0, tabTitle)
    if (tabIconObject != null) {
      Glide.with(context)
        .setDefaultRequestOptions(
          RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        )
        .downloadOnly()
        .load(tabIconObject)
        .listener(object : GlideRequestListener() {
          override fun setDrawable(drawable: Drawable) {
            // The listener can fire off the main thread, so the menu update is posted to the main
            // thread.
            ThreadManager.getInstance().runOnMain {
              menu.findItem(index).setIcon(drawable)
            }
          }
        })
        .submit()
    }
  }
}

private fun getCacheTabTitle(context: Context, tab: Tab): String {
  return context.getString(tab.titleResId)
}

private fun getCacheTabIcon(tab: Tab): Int {
  return tab.iconResId
}

/**
 * Tab'in icon'unu döner
 */
private fun getTabIcon(tab: Tab): Any? {
  // A non-empty logoUrl takes precedence over the resource id. A tab without an icon returns null,
  // so no Glide request is made for it.
  return if (tab.isIconExists) {
    if (tab.logoUrl.isNotEmpty()) {
      tab.logoUrl
    } else {
      getCacheTabIcon(tab)
    }
  } else null
}


/**
 * Tab'in başlığını döner
 */
private fun getTabTitle(context: Context, tab: Tab): String {
  return if (tab.isTitleExists) {
    getTabTitleStr(tab) ?: getCacheTabTitle(context, tab)
  } else ""
}

/**
 * Varsayılan dile göre tab metnini döner
 */
private fun getTabTitleStr(tab: Tab): String? {
  val languageDefinitionMap = tab.languageDefinitionMap
  if (languageDefinitionMap != null) {
    // The lookup key is the locale string, for example "en_US". A missing entry, or a value that
    // is not a LanguageDefinition, returns null, and the caller then falls back to the string
    // resource.
    val localizedLanguageDefinition = languageDefinitionMap[Locale.getDefault().toString()]
    if (localizedLanguageDefinition is LanguageDefinition) {
      return localizedLanguageDefinition.title
    }
  }
  return null
}
