package unnamed;

import androidx.annotation.Nullable;
import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

/**
 * A wrapping descriptor for descriptors of non-nullable values, which makes it nullable.
 */
public final class NullableSerialDescriptor implements SerialDescriptor, SerialNamesProvider {
  @NonNull2 public final SerialDescriptor original;
  @NonNull2 public final String serialName;
  @NonNull2 public final Set<String> serialNames;

  public NullableSerialDescriptor(@NonNull2 SerialDescriptor original) {
    Intrinsics.checkNotNullParameter(original, "original");
    this.original = original;
    // Appends '?' so a wrapper never shares a serial name with its original, e.g. "kotlin.Int"
    // becomes "kotlin.Int?".
    this.serialName = original.getSerialName() + '?';
    this.serialNames = SerialNames.of(original);
  }

  @NonNull2
  public final SerialDescriptor getOriginal() {
    return original;
  }

  @Override
  @NonNull2
  public Set<String> getSerialNames() {
    return serialNames;
  }

  @Override
  public boolean isNullable() {
    // Always true, whatever the original reports.
    return true;
  }

  @Override
  @DescriptorElementApi
  public int getElementIndex(@NonNull2 String name) {
    Intrinsics.checkNotNullParameter(name, "name");
    // Element lookups delegate unchanged, so the wrapper exposes exactly the original's elements.
    return original.getElementIndex(name);
  }

  @Override
  public int getElementsCount() {
    return original.getElementsCount();
  }

  @Override
  @DescriptorElementApi
  @NonNull2
  public String getElementName(int index) {
    return original.getElementName(index);
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof NullableSerialDescriptor)) {
      return false;
    }
    // Equality rests on original alone, so two wrappers match exactly when their originals do.
    if (!Intrinsics.areEqual(original, ((NullableSerialDescriptor) other).original)) {
      return false;
    }
    return true;
  }

  @Override
  @DescriptorElementApi
  @NonNull2
  public List<Annotation> getElementAnnotations(int index) {
    return original.getElementAnnotations(index);
  }

  @Override
  @DescriptorElementApi
  @NonNull2
  public SerialDescriptor getElementDescriptor(int index) {
    return original.getElementDescriptor(index);
  }

  @Override
  @NonNull2
  public List<Annotation> getAnnotations() {
    return original.getAnnotations();
  }

  @Override
  @NonNull2
  public SerialKind getKind() {
    return original.getKind();
  }

  @Override
  @NonNull2
  public String getSerialName() {
    return serialName;
  }

  @Override
  public int hashCode() {
    // The multiplier keeps the wrapper's hash apart from its original's while staying consistent
    // with equals.
    return original.hashCode() * 31;
  }

  @Override
  @DescriptorElementApi
  public boolean isElementOptional(int index) {
    return original.isElementOptional(index);
  }

  @Override
  public boolean isInline() {
    return original.isInline();
  }

  @Override
  @NonNull2
  public String toString() {
    // Built from original's toString rather than serialName.
    return original + "?";
  }
}
