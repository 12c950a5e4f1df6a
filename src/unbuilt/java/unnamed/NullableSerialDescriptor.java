/*
 * The wrapper forwards every element, kind, annotation and inline query to the wrapped descriptor
 * and answers the nullability question itself. Its serial name is the wrapped name plus '?', and
 * equality and hashing look only at the wrapped descriptor.
 */
package unnamed;

import androidx.annotation.NonNull;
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
  @NonNull public final SerialDescriptor original;
  @NonNull public final String serialName;
  @NonNull public final Set<String> serialNames;

  public NullableSerialDescriptor(@NonNull SerialDescriptor original) {
    Intrinsics.checkNotNullParameter(original, "original");
    this.original = original;
    // Built once here; for a wrapped name "Foo" this yields "Foo?", which getSerialName then
    // returns unchanged.
    this.serialName = original.getSerialName() + '?';
    // Taken from the wrapped descriptor at construction, not from the '?' name built on the line
    // above.
    this.serialNames = SerialNames.of(original);
  }

  @NonNull
  public final SerialDescriptor getOriginal() {
    return original;
  }

  @Override
  @NonNull
  public Set<String> getSerialNames() {
    return serialNames;
  }

  @Override
  public boolean isNullable() {
    // Always true, whatever the wrapped descriptor itself reports.
    return true;
  }

  @Override
  @DescriptorElementApi
  public int getElementIndex(@NonNull String name) {
    Intrinsics.checkNotNullParameter(name, "name");
    return original.getElementIndex(name);
  }

  @Override
  public int getElementsCount() {
    return original.getElementsCount();
  }

  @Override
  @DescriptorElementApi
  @NonNull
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
    // Only the wrapped descriptors are compared; serialName and serialNames are both derived from
    // them, so they need no separate check.
    if (!Intrinsics.areEqual(original, ((NullableSerialDescriptor) other).original)) {
      return false;
    }
    return true;
  }

  @Override
  @DescriptorElementApi
  @NonNull
  public List<Annotation> getElementAnnotations(int index) {
    return original.getElementAnnotations(index);
  }

  @Override
  @DescriptorElementApi
  @NonNull
  public SerialDescriptor getElementDescriptor(int index) {
    return original.getElementDescriptor(index);
  }

  @Override
  @NonNull
  public List<Annotation> getAnnotations() {
    return original.getAnnotations();
  }

  @Override
  @NonNull
  public SerialKind getKind() {
    return original.getKind();
  }

  @Override
  @NonNull
  public String getSerialName() {
    return serialName;
  }

  @Override
  public int hashCode() {
    // Depends only on the wrapped descriptor, which keeps it consistent with equals; the factor 31
    // sets it apart from that descriptor's own hash unless that hash is 0 or Integer.MIN_VALUE.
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
  @NonNull
  public String toString() {
    // Appends '?' to the wrapped descriptor's toString, which need not match its serial name.
    return original + "?";
  }
}
