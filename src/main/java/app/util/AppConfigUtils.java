/*
 * Applies a language to a Context and keeps the language code and its thumbnail in the AppSession
 * settings, writing a default when none is stored.
 */
package app.util;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;

import com.solsatix.beno.model.Parameter;

import java.util.Locale;

import session.AppSession;

public class AppConfigUtils {

    /**
     * Returns the context wrapped but unchanged when language is empty or equals the current
     * locale's language code. Otherwise it builds a copy configured with the new locale, which
     * also becomes the JVM default and, from API 24, the default LocaleList.
     */
    public static ContextWrapper wrapContext(Context context, String language) {
        Configuration configuration = context.getResources().getConfiguration();
        Locale currentLocale = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? configuration.getLocales().get(0) : configuration.locale;
        if (!language.equals("") && !currentLocale.getLanguage().equals(language)) {
            // The code must contain an underscore: "tr_TR" splits into language "tr" and country
            // "TR", and without an underscore the index 1 access throws.
            String[] localeArray = language.split("_");
            Locale newLocale = new Locale(localeArray[0], localeArray[1]);

            Locale.setDefault(newLocale);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                configuration.setLocale(newLocale);
                LocaleList localeList = new LocaleList(newLocale);
                LocaleList.setDefault(localeList);
                configuration.setLocales(localeList);
            } else {
                configuration.locale = newLocale;
            }

            context = context.createConfigurationContext(configuration);
        }

        return new ContextWrapper(context);
    }

    public static Parameter loadParameter() {
        Locale currentLocale = Locale.getDefault();
        // With no stored language code, fixed Turkish defaults are written and saved first, so the
        // Parameter built below reads settings that hold a code.
        if (StringUtils.isEmptyOrNullText(AppSession.getInstance().getSettings().getLanguageCode())) {
            AppSession.getInstance().getSettings().setLanguageCode("tr_TR");
            AppSession.getInstance().getSettings().setCurrency("TL");
            AppSession.getInstance().getSettings().setLanguageThumb("https://assets.example/parameters/parameter_language_tr_TR_201804261044.png");
            AppSession.getInstance().save();
        }

        Parameter parameterAttributes = new Parameter();
        parameterAttributes.setValue(AppSession.getInstance().getSettings().getLanguageCode());
        parameterAttributes.setThumbnailPhoto(AppSession.getInstance().getSettings().getLanguageThumb());
        return parameterAttributes;
    }

    public static void applyParameter(Context context, Parameter parameterAttributes) {
        // A null Parameter is replaced by the stored one, which may also write the defaults, so
        // the save then rewrites the current settings.
        if (parameterAttributes == null) {
            parameterAttributes = AppConfigUtils.loadParameter();
        }

        AppSession.getInstance().getSettings().setLanguageCode(parameterAttributes.getValue());
        AppSession.getInstance().getSettings().setLanguageThumb(parameterAttributes.getThumbnailPhoto());
        AppSession.getInstance().save();
    }
}
