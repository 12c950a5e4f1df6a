/*
 * Dagger factory that builds a new CustomerService from three dependencies. get() asks each
 * provider for a value, in the order repository, controller, database manager, and hands the
 * values to newInstance, which just calls the constructor. create wraps the three providers in a
 * new factory. The factory keeps no service between calls, so every get() constructs a fresh one.
 */
package unnamed;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class CustomerServiceFactory implements Factory<CustomerService> {
    public final Provider<CustomerRepository> customerRepoProvider;
    public final Provider<CustomerController> customerControllerProvider;
    public final Provider<DatabaseManager> databaseManagerProvider;

    public CustomerServiceFactory(Provider<CustomerRepository> customerRepoProvider, Provider<CustomerController> customerControllerProvider, Provider<DatabaseManager> databaseManagerProvider) {
        this.customerRepoProvider = customerRepoProvider;
        this.customerControllerProvider = customerControllerProvider;
        this.databaseManagerProvider = databaseManagerProvider;
    }

    @Override
    public CustomerService get() {
        // The providers are asked again on every call, and whether they return shared or new
        // objects is up to them.
        return newInstance(customerRepoProvider.get(), customerControllerProvider.get(), databaseManagerProvider.get());
    }

    public static CustomerServiceFactory create(Provider<CustomerRepository> customerRepoProvider, Provider<CustomerController> customerControllerProvider, Provider<DatabaseManager> databaseManagerProvider) {
        return new CustomerServiceFactory(customerRepoProvider, customerControllerProvider, databaseManagerProvider);
    }

    public static CustomerService newInstance(CustomerRepository customerRepo, CustomerController customerController, DatabaseManager databaseManager) {
        return new CustomerService(customerRepo, customerController, databaseManager);
    }
}
