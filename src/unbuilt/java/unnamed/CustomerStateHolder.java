/*
 * Supplies a CustomerStore configured for the AccountInfo source page with JOIN_FIRST sign-in and
 * a GainAccessState bound to the given controller; the store is built once in the constructor, and
 * getStore returns that same instance.
 */
package unnamed;

@StabilityInferred(parameters = 0)
public final class CustomerStateHolder extends PhdStateHolder {
    public static final int PADDING_LIMIT = 8;

    @NotNull
    public final CustomerStore store;

    public CustomerStateHolder(@NotNull CustomerController customerController) {
        Intrinsics.p(customerController, "customerController");
        this.store = new CustomerStore()
                .withOptions(new AccessOptions(10, NavigationHelper.SourcePage.AccountInfo, NavigationHelper.SignInMode.JOIN_FIRST, false, false, false, 56, null))
                .withAccessState(new AccessState.GainAccessState(customerController));
    }

    @Override
    @NotNull
    public CustomerStore getStore() {
        return this.store;
    }
}
