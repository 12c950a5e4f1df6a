/*
 * Declares an empty class whose only content is a TypeBinding annotation naming BindingTarget.
 */
package unnamed;

@TypeBinding(BindingTarget.class)
public class ModuleHolder {
}
