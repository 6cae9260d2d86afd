/*
 * Checks that the resource ids in the R classes kept in the source package match those of the
 * linked app, and that a generated view binding inflates with them. The plain Application is
 * configured, so the app's own start-up code does not run.
 */
package com.solsatix.beno.client.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.LayoutInflater;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ui.binding.ActivityLoginNewBinding;

/** The linked resources keep the ids that the checked-in R pieces fix. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {

    @Test
    public void layoutAndStringResolveByTheirFixedIds() {
        Application app = RuntimeEnvironment.getApplication();
        // Applies the theme first, so that views reading theme attributes can inflate.
        app.setTheme(R$style.AppTheme);
        assertEquals(R$layout.activity_login_new, com.solsatix.beno.client.android.corbonecrm.R.layout.activity_login_new);
        ActivityLoginNewBinding binding = ActivityLoginNewBinding.inflate(LayoutInflater.from(app));
        assertNotNull(binding.emailLayout);
        // This test expects the string to resolve to the text app_name.
        assertEquals("app_name", app.getString(R$string.app_name));
    }

    @Test
    public void everyCheckedInIdKeepsItsValue() throws Exception {
        String[] types = {"anim", "array", "attr", "color", "dimen", "drawable", "font", "layout", "menu",
                "mipmap", "raw", "string", "style", "xml"};
        for (String type : types) {
            // A type missing from either package throws ClassNotFoundException and fails the test.
            Class<?> pinned = Class.forName("com.solsatix.beno.client.android.R$" + type);
            Class<?> linked = Class.forName("com.solsatix.beno.client.android.corbonecrm.R$" + type);
            // Only fields of the pinned class are checked, so extra linked ids are allowed. A
            // pinned name absent from the linked class throws NoSuchFieldException, and a
            // differing value fails with the type/name message.
            for (Field field : pinned.getFields()) {
                assertEquals(type + "/" + field.getName(), field.getInt(null), linked.getField(field.getName()).getInt(null));
            }
        }
    }
}
