/*
 * Turns language tags into wrapped Locale objects and builds a z6d of LocaleItem entries from the
 * platform default list, doing the rebuild and cache update under the lock so concurrent callers
 * see a matching pair of list and cache.
 */
package unnamed;

import android.os.LocaleList;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Locale provider backed by the platform {@link LocaleList}, available from API 24. The converted
 * list is cached until the default locale list changes.
 */
@q7j(api = 24)
public final class LocaleListProvider implements LocaleProvider {
  @mxf
  public LocaleList lastLocaleList;
  @mxf
  public z6d cachedLocaleList;
  @bsf
  public final ReentrantLockHolder lock = LockFactory.newLock();

  @Override
  @bsf
  public LocaleInfo localeFor(@bsf String languageTag) {
    return new LocaleWrapper(Locale.forLanguageTag(languageTag));
  }

  @Override
  @bsf
  public z6d getLocaleList() {
    LocaleList defaultLocaleList = LocaleList.getDefault();
    z6d current;
    synchronized (lock) {
      current = cachedLocaleList;
      // Reference comparison: a new LocaleList object with the same locales still forces a
      // rebuild, and the first call always builds because the cache starts null.
      if (current == null || defaultLocaleList != lastLocaleList) {
        int size = defaultLocaleList.size();
        ArrayList<LocaleItem> localeInfos = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
          localeInfos.add(new LocaleItem(new LocaleWrapper(defaultLocaleList.get(i))));
        }
        z6d created = new z6d(localeInfos);
        lastLocaleList = defaultLocaleList;
        cachedLocaleList = created;
        return created;
      }
    }
    return current;
  }
}
