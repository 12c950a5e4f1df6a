/*
 * Immutable holder for one parameter's name, optional value, four boolean flags and optional
 * inline class name. copy and copy$default both produce new instances through the constructor. The
 * componentN methods return the fields in constructor order, and the named getters return the same
 * fields. equals, hashCode and toString use all seven fields.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;

@ImmutableData
@InferredParameters(parameters = 0)
public final class ParameterInformation {
  public static final int DEFAULT_COUNT = 8;
  @NonNull
  public final String name;
  @Nullable
  public final Object parameter;
  public final boolean fromDefault;
  public final boolean isStatic;
  public final boolean compared;
  @Nullable
  public final String inlineClass;
  public final boolean stable;

  /**
   * No checks are made here, but name must not be null because hashCode calls name.hashCode
   * directly.
   */
  public ParameterInformation(@NonNull String name, @Nullable Object parameter, boolean fromDefault, boolean isStatic, boolean compared, @Nullable String inlineClass, boolean stable) {
    this.name = name;
    this.parameter = parameter;
    this.fromDefault = fromDefault;
    this.isStatic = isStatic;
    this.compared = compared;
    this.inlineClass = inlineClass;
    this.stable = stable;
  }

  // Every field whose bit is set in mask is taken from source instead of the given argument.
  public static ParameterInformation copy$default(ParameterInformation source, String name, Object parameter, boolean fromDefault, boolean isStatic, boolean compared, String inlineClass, boolean stable, int mask, Object marker) {
    // Example: mask 0x41 sets bits 0x1 and 0x40, so the copy keeps source.name and source.stable
    // and takes the other five values from the arguments.
    return source.copy((mask & 1) != 0 ? source.name : name, (mask & 2) != 0 ? source.parameter : parameter, (mask & 4) != 0 ? source.fromDefault : fromDefault,
        (mask & 8) != 0 ? source.isStatic : isStatic, (mask & 0x10) != 0 ? source.compared : compared, (mask & 0x20) != 0 ? source.inlineClass : inlineClass,
        (mask & 0x40) != 0 ? source.stable : stable);
  }

  /**
   * component1 through component7 return the fields in constructor order, which is what
   * destructuring relies on.
   */
  @NonNull
  public final String component1() {
    return this.name;
  }

  @Nullable
  public final Object component2() {
    return this.parameter;
  }

  public final boolean component3() {
    return this.fromDefault;
  }

  public final boolean component4() {
    return this.isStatic;
  }

  public final boolean component5() {
    return this.compared;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    // Compares all seven fields in declaration order; Intrinsics.areEqual treats two nulls as
    // equal and a null against a non-null as unequal.
    if (this == other) {
      return true;
    }
    if (!(other instanceof ParameterInformation)) {
      return false;
    }
    ParameterInformation that = (ParameterInformation) other;
    if (!Intrinsics.areEqual(this.name, that.name)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.parameter, that.parameter)) {
      return false;
    }
    if (this.fromDefault != that.fromDefault) {
      return false;
    }
    if (this.isStatic != that.isStatic) {
      return false;
    }
    if (this.compared != that.compared) {
      return false;
    }
    if (!Intrinsics.areEqual(this.inlineClass, that.inlineClass)) {
      return false;
    }
    return this.stable == that.stable;
  }

  @Nullable
  public final String component6() {
    return this.inlineClass;
  }

  public final boolean component7() {
    return this.stable;
  }

  /**
   * Builds a fresh instance from all seven arguments; the receiver's own fields are not consulted.
   */
  @NonNull
  public final ParameterInformation copy(@NonNull String name, @Nullable Object parameter, boolean fromDefault, boolean isStatic, boolean compared, @Nullable String inlineClass, boolean stable) {
    return new ParameterInformation(name, parameter, fromDefault, isStatic, compared, inlineClass, stable);
  }

  @Override
  public int hashCode() {
    // Folds the fields in constructor order, multiplying by 31 before adding each next one. A null
    // value or inlineClass adds 0, and Boolean.hashCode gives 1231 for true and 1237 for false.
    int result = this.name.hashCode() * 31;
    Object parameter = this.parameter;
    int partial = ((((result + (parameter == null ? 0 : parameter.hashCode())) * 31 + Boolean.hashCode(this.fromDefault)) * 31 + Boolean.hashCode(this.isStatic)) * 31
        + Boolean.hashCode(this.compared)) * 31;
    String inlineClass = this.inlineClass;
    return (partial + (inlineClass != null ? inlineClass.hashCode() : 0)) * 31 + Boolean.hashCode(this.stable);
  }

  /**
   * This getter and the named getters after it return the same fields as the matching componentN
   * methods.
   */
  public final boolean isComparedFlag() {
    return this.compared;
  }

  public final boolean isFromDefaultFlag() {
    return this.fromDefault;
  }

  @Nullable
  public final String getInlineClassName() {
    return this.inlineClass;
  }

  @NonNull
  public final String getNameValue() {
    return this.name;
  }

  public final boolean isStableFlag() {
    return this.stable;
  }

  public final boolean isStaticValue() {
    return this.isStatic;
  }

  @Nullable
  public final Object getParamValue() {
    return this.parameter;
  }

  @Override
  @NonNull
  public String toString() {
    // Labels parameter as value and isStatic as static, so the printed names differ from the field
    // names.
    return "ParameterInformation(name=" + this.name + ", value=" + this.parameter + ", fromDefault=" + this.fromDefault + ", static=" + this.isStatic
        + ", compared=" + this.compared + ", inlineClass=" + this.inlineClass + ", stable=" + this.stable + ")";
  }
}
