/*
 * Supplies message metadata through one shared instance, accepting only classes assignable to
 * zzgwm, the same test isSupported applies.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgwm;

public final class GeneratedMessageInfoFactory implements MessageInfoFactory {
   public static final GeneratedMessageInfoFactory INSTANCE = new GeneratedMessageInfoFactory();

   public static GeneratedMessageInfoFactory getInstance() {
      return INSTANCE;
   }

   @Override
   public final MessageInfo messageInfoFor(final Class cls) {
      // Classes outside zzgwm are rejected up front with IllegalArgumentException naming the
      // class.
      if (!zzgwm.class.isAssignableFrom(cls)) {
         throw new IllegalArgumentException("Unsupported message type: ".concat(cls.getName()));
      } else {
         try {
            // Gets an object for the class from zzaC and casts the result of its zzb call with
            // argument 3; any exception, including a failed cast, is rethrown wrapped with the
            // class name.
            return (MessageInfo)zzgwm.zzaC(cls.asSubclass(zzgwm.class)).zzb(3, null, null);
         } catch (Exception e) {
            throw new RuntimeException("Unable to get message info for ".concat(cls.getName()), e);
         }
      }
   }

   @Override
   public final boolean isSupported(final Class clazz) {
      return zzgwm.class.isAssignableFrom(clazz);
   }
}
