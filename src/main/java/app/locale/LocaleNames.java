/*
 * Picks a display name for a ServiceInfo in the language that best matches the device's configured
 * locales, on API 28 and later; older versions get null.
 */
package app.locale;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import android.content.Context;
import android.os.Build;
import android.os.LocaleList;
import android.telephony.mbms.ServiceInfo;

import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

public final class LocaleNames {
    @Nullable
    public static CharSequence getLocalizedName(@NonNull Context context, @NonNull ServiceInfo serviceInfo) {
        // The version check keeps Api28Impl, which calls API 28 methods, from running on older
        // devices.
        return Build.VERSION.SDK_INT >= 28? LocaleNames.Api28Impl.resolveName(context, serviceInfo):null;
    }
    @RequiresApi(28)
    public static class Api28Impl {
        /**
         * Collects the language tag of every locale the service has a name for, lets the user's
         * LocaleList choose a match among those tags, and returns the service name for that
         * locale. It returns null when the service lists no named locales or when getFirstMatch
         * yields null.
         */
        public static CharSequence resolveName(Context context, ServiceInfo serviceInfo) {
            Set<Locale> namedLocales = serviceInfo.getNamedContentLocales();
            if(namedLocales.isEmpty()) {
                return null;
            } else {
                int i = 0;
                String[] localeTagArray = new String[namedLocales.size()];

                for(Iterator<Locale> namedIterator = serviceInfo.getNamedContentLocales().iterator(); namedIterator.hasNext(); ++i) {
                    Locale namedLocale = namedIterator.next();
                    localeTagArray[i] = namedLocale.toLanguageTag();
                }

                LocaleList userLocales = context.getResources().getConfiguration().getLocales();
                Locale matchedLocale = userLocales.getFirstMatch(localeTagArray);
                return matchedLocale != null?serviceInfo.getNameForLocale(matchedLocale):null;
            }
        }
    }
}
