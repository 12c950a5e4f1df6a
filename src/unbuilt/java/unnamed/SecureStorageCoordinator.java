/*
 * Serialises access to encrypted preferences and encrypted files behind one ReentrantLock shared
 * by the storage operations. Preferences come lazily from the preferences provider and are then
 * cached. When a file open reports a reset, the cache is cleared, so the next getPreferences call
 * builds the preferences again. Public getters and setters fetch the preferences first and pass
 * them to a read or write helper, which takes the lock again. Failures fall back to an empty
 * string, the caller's default or an empty array, and exceptions go to analytics with a short
 * error code instead of propagating.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;

@Keep2
@SingleInstance
@q3m(parameters = 0)
@tql("SMAP\nSecureStorageCoordinator.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SecureStorageCoordinator.kt\ncom/brabelio/data/security/SecureStorageCoordinator\n+ 2 _Arrays.kt\nkotlin/collections/ArraysKt___ArraysKt\n*L\n1#1,236:1\n13309#2,2:237\n*S KotlinDebug\n*F\n+ 1 SecureStorageCoordinator.kt\ncom/brabelio/data/security/SecureStorageCoordinator\n*L\n209#1:237,2\n*E\n")
public class SecureStorageCoordinator {
    public static final int stable = 8;
    /**
     * Cached preferences: null until the first getPreferences call, and null again after a file
     * open reports a reset.
     */
    @Nullable
    public SharedPreferences preferences;
    @NonNull
    public final Context context;
    @NonNull
    public final EncryptedSharedPrefsProvider encryptedSharedPrefsProvider;
    @NonNull
    public final EncryptedFileProvider encryptedFileProvider;
    /**
     * Reentrant so that readFileBytes and writeFile, which already hold it, can call
     * openEncryptedFile, which locks it a second time on the same thread.
     */
    @NonNull
    public final ReentrantLock lock = new ReentrantLock();

    @Injected
    public SecureStorageCoordinator(@AppContext @NonNull Context context, @NonNull EncryptedSharedPrefsProvider getEncryptedSharedPrefs, @NonNull EncryptedFileProvider getEncryptedFile) {
        tdb.p(context, "context");
        tdb.p(getEncryptedSharedPrefs, "getEncryptedSharedPrefs");
        tdb.p(getEncryptedFile, "getEncryptedFile");
        this.context = context;
        this.encryptedSharedPrefsProvider = getEncryptedSharedPrefs;
        this.encryptedFileProvider = getEncryptedFile;
    }

    /**
     * Opens the file through the provider under the lock and returns whatever file the result
     * holds; both callers check it for null.
     */
    public final SecureFile openEncryptedFile(File file) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            EncryptedFileProvider.Result result = this.encryptedFileProvider.open(file);
            // A reset of the encrypted storage drops the cached preferences.
            if (result.isReset()) {
                this.preferences = null;
            }
            return result.getFile();
        } finally {
            reentrantLock.unlock();
        }
    }

    public final SharedPreferences getPreferences() {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            // Creating the preferences under the lock means that concurrent first callers share
            // one provider call.
            if (this.preferences == null) {
                this.preferences = this.encryptedSharedPrefsProvider.get(this.context);
            }
            SharedPreferences sharedPreferences = this.preferences;
            // The lock is released on both the normal path and the exception path, so a failing
            // provider call leaves it unlocked before the exception is rethrown.
            reentrantLock.unlock();
            return sharedPreferences;
        } catch (Throwable th) {
            reentrantLock.unlock();
            throw th;
        }
    }

    public final String readString(SharedPreferences sharedPreferences, String str) {
        String string;
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        // The lock is taken before the null check, so this early return must release it itself.
        if (sharedPreferences == null) {
            reentrantLock.unlock();
            return "";
        }
        try {
            // Any exception other than a type mismatch is logged with the read error code and also
            // yields an empty string.
            try {
                string = sharedPreferences.getString(str, "");
            } catch (ClassCastException unused) {
                // A value stored under another type reads as empty.
                string = "";
            } catch (Exception e) {
                logException(e, "EncryptedSharedPrefsRead");
                string = "";
            }
            // A null result becomes an empty string, so this method never returns null; a missing
            // key already reads as empty through the default.
            String str2 = string != null ? string : "";
            reentrantLock.unlock();
            return str2;
        } catch (Throwable th) {
            reentrantLock.unlock();
            throw th;
        }
    }

    /**
     * Returns z unchanged when preferences are null, when the key is absent, on a type mismatch or
     * on any other exception. After the null check, the finally releases the lock on every path.
     */
    public final boolean readBoolean(SharedPreferences sharedPreferences, String str, boolean z) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        if (sharedPreferences == null) {
            reentrantLock.unlock();
            return z;
        }
        try {
            z = sharedPreferences.getBoolean(str, z);
        } catch (ClassCastException unused) {
            // A value stored under another type falls back to the default.
        } catch (Exception e) {
            logException(e, "EncryptedSharedPrefsRead");
        } finally {
            reentrantLock.unlock();
        }
        return z;
    }

    /**
     * Queues every given key for removal in one editor and applies them together. With null
     * preferences or an empty key list nothing is removed, and errors are logged rather than
     * thrown.
     */
    public final void removeKeys(SharedPreferences sharedPreferences, String... strArr) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        if (sharedPreferences != null) {
            try {
                try {
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    if (edit != null) {
                        for (String str : strArr) {
                            edit.remove(str);
                        }
                        // apply updates the in-memory values at once and writes them to disk in
                        // the background, so no write result is reported here.
                        edit.apply();
                        Unit unit = Unit.a;
                    }
                } catch (Exception e) {
                    logException(e, "EncryptedSharedPrefsRemove");
                    Unit unit2 = Unit.a;
                }
            } catch (Throwable th) {
                reentrantLock.unlock();
                throw th;
            }
        }
        // Reached on the normal path whether or not preferences were null; the catch above
        // releases the lock only when an exception escapes.
        reentrantLock.unlock();
    }

    public final void writeBoolean(SharedPreferences sharedPreferences, String str, boolean z) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            // Logs the key and the boolean value at verbose level before the write, even when
            // preferences are null.
            AppLogger.Companion.getLogger().verbose("SecureStorageCoordinatorLogASLLog", "Writing " + str + ":" + z);
            if (sharedPreferences != null) {
                try {
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    if (edit != null) {
                        SharedPreferences.Editor putBoolean = edit.putBoolean(str, z);
                        if (putBoolean != null) {
                            putBoolean.apply();
                            Unit unit = Unit.a;
                        }
                    }
                } catch (Exception e) {
                    logException(e, "EncryptedSharedPrefsWrite");
                    Unit unit2 = Unit.a;
                }
            }
        } finally {
            reentrantLock.unlock();
        }
    }

    /**
     * Same flow as writeBoolean, but the log line names only the key and leaves out the string
     * value.
     */
    public final void writeString(SharedPreferences sharedPreferences, String str, String str2) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            AppLogger.Companion.getLogger().verbose("SecureStorageCoordinatorLogASLLog", "Writing " + str);
            if (sharedPreferences != null) {
                try {
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    if (edit != null) {
                        SharedPreferences.Editor putString = edit.putString(str, str2);
                        if (putString != null) {
                            putString.apply();
                            Unit unit = Unit.a;
                        }
                    }
                } catch (Exception e) {
                    logException(e, "EncryptedSharedPrefsWrite");
                    Unit unit2 = Unit.a;
                }
            }
        } finally {
            reentrantLock.unlock();
        }
    }

    @NonNull
    public String getString(@NonNull String key) {
        tdb.p(key, "key");
        // Two locked steps: getPreferences supplies the cached or newly built preferences, then
        // readString reads the key, returning empty when nothing usable is found.
        return readString(getPreferences(), key);
    }

    public boolean getBoolean(@NonNull String key, boolean z) {
        tdb.p(key, "key");
        return readBoolean(getPreferences(), key, z);
    }

    /**
     * Reads PFILES/fileName under the app's files directory through the encrypted file wrapper and
     * returns the raw bytes. An empty array comes back when the directory or file is missing, when
     * the open yields no file, or when reading throws.
     */
    @NonNull
    public byte[] readFileBytes(@NonNull Context applicationContext, @NonNull String fileName) {
        byte[] byteArray;
        tdb.p(applicationContext, "applicationContext");
        tdb.p(fileName, "fileName");
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            byte[] bArr = new byte[0];
            try {
                File file = new File(applicationContext.getFilesDir(), "PFILES");
                if (file.exists()) {
                    File file2 = new File(file, fileName);
                    if (file2.exists()) {
                        SecureFile secureFile = openEncryptedFile(file2);
                        if (secureFile != null) {
                            FileInputStream inputStream = secureFile.openFileInput();
                            tdb.o(inputStream, "openFileInput(...)");
                            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                            try {
                                // Copies one byte per read call until read returns -1 at end of
                                // stream; the finally closes the input even when a read throws.
                                int read = inputStream.read();
                                while (read != -1) {
                                    byteArrayOutputStream.write(read);
                                    read = inputStream.read();
                                }
                            } finally {
                                inputStream.close();
                            }
                            byteArray = byteArrayOutputStream.toByteArray();
                            tdb.o(byteArray, "toByteArray(...)");
                            return byteArray;
                        }
                    }
                }
            } catch (Exception e) {
                AppLogger.Companion.getLogger().error("SecureStorageCoordinatorLogASLLog", "Error Reading from encrypted file: " + e);
                logException(e, "SecureFileRead");
            }
            // Reached only when no content was returned above, so every absence or failure ends in
            // a zero-length array.
            return bArr;
        } finally {
            reentrantLock.unlock();
        }
    }

    public void remove(@NonNull String... keys) {
        tdb.p(keys, "keys");
        // Passes a copy of the varargs array on to removeKeys.
        removeKeys(getPreferences(), (String[]) Arrays.copyOf(keys, keys.length));
    }

    /**
     * Deletes PFILES/fileName when both the directory and the file exist. If the directory is
     * missing the method returns at once, and the finally still releases the lock.
     */
    public void deleteFile(@NonNull Context applicationContext, @NonNull String fileName) {
        tdb.p(applicationContext, "applicationContext");
        tdb.p(fileName, "fileName");
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            try {
                File file = new File(applicationContext.getFilesDir(), "PFILES");
                if (!file.exists()) {
                    return;
                }
                File file2 = new File(file, fileName);
                if (file2.exists()) {
                    file2.delete();
                    Unit unit = Unit.a;
                }
            } catch (Exception e) {
                AppLogger.Companion.getLogger().error("SecureStorageCoordinatorLogASLLog", "Error writing to encrypted file: " + e);
                logException(e, "SecureFileRemove");
                Unit unit2 = Unit.a;
            }
        } finally {
            reentrantLock.unlock();
        }
    }

    /**
     * Every caught storage failure comes here: the exception itself is recorded, then the short
     * code is logged separately with the app context.
     */
    public void logException(@NonNull Exception e, @NonNull String errorCode) {
        tdb.p(e, "e");
        tdb.p(errorCode, "errorCode");
        AnalyticsTracker.Companion.recordException2(e);
        AnalyticsTracker.Companion.logAslError(this.context, errorCode);
    }

    /**
     * Logs only a code, for conditions that have no exception, such as a files directory that
     * cannot be created.
     */
    public void logErrorCode(@NonNull String errorCode) {
        tdb.p(errorCode, "errorCode");
        AnalyticsTracker.Companion.logAslError(this.context, errorCode);
    }

    public void putString(@NonNull String key, @NonNull String value) {
        tdb.p(key, "key");
        tdb.p(value, "value");
        writeString(getPreferences(), key, value);
    }

    public void putBoolean(@NonNull String key, boolean z) {
        tdb.p(key, "key");
        writeBoolean(getPreferences(), key, z);
    }

    /**
     * Stores content as UTF-8 bytes in PFILES/fileName under the app's files directory, creating
     * the directory when needed and replacing any existing file.
     */
    public void writeFile(@NonNull Context applicationContext, @NonNull String fileName, @NonNull String content) {
        tdb.p(applicationContext, "applicationContext");
        tdb.p(fileName, "fileName");
        tdb.p(content, "content");
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            File file = new File(applicationContext.getFilesDir(), "PFILES");
            // If the directory is absent and mkdirs fails, only the error code is logged and the
            // write is still attempted; any exception from that attempt is caught below.
            if (!file.exists() && !file.mkdirs()) {
                logErrorCode("SecureFileDirectoryMissing");
            }
            File file2 = new File(file, fileName);
            // An existing file is deleted first, so the encrypted file is opened on a path that
            // does not exist yet and the new content replaces the old content whole.
            if (file2.exists()) {
                file2.delete();
            }
            SecureFile secureFile = openEncryptedFile(file2);
            if (secureFile != null) {
                FileOutputStream outputStream = secureFile.openFileOutput();
                if (outputStream != null) {
                    Charset charset = StandardCharsets.UTF_8;
                    tdb.o(charset, "UTF_8");
                    // For example, the text "héllo" becomes six bytes, because é takes two bytes
                    // in UTF-8.
                    byte[] bytes = content.getBytes(charset);
                    tdb.o(bytes, "getBytes(...)");
                    outputStream.write(bytes);
                    outputStream.flush();
                    outputStream.close();
                }
            }
        } catch (Exception e) {
            AppLogger.Companion.getLogger().error("SecureStorageCoordinatorLogASLLog", "Error writing to encrypted file: " + e);
            logException(e, "SecureFileWrite");
            Unit unit = Unit.a;
        } finally {
            reentrantLock.unlock();
        }
    }
}
