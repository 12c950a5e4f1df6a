/*
 * Dagger factory that builds an AuthCoordinator from ten injected dependencies. Each dependency is
 * held as a Provider. get() resolves all ten at call time and passes them to newInstance, which
 * calls the AuthCoordinator constructor directly. The constructor and create() take the same
 * arguments in the same order. The annotations record Singleton scope and the ApplicationContext
 * qualifier on the Context dependency.
 */
package unnamed;

import android.content.Context;

@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
public final class AuthSessionFactory implements Factory<AuthCoordinator> {
    /**
     * Provider of the Context marked with the ApplicationContext qualifier in the class metadata;
     * it is read again on every get().
     */
    public final Provider<Context> appContextProvider;
    public final Provider<HandleSignUpUseCase> handleSignUpProvider;
    public final Provider<HandleSignInUseCase> handleSignInProvider;
    public final Provider<SignOutUseCase> handleSignOutProvider;
    public final Provider<HandleUserUpdatedUseCase> handleUserUpdatedProvider;
    public final Provider<CustomerRepository> customerRepoProvider;
    public final Provider<GetClientIdUseCase> getClientIdUseCaseProvider;
    public final Provider<RefreshTokensUseCase> refreshTokensProvider;
    public final Provider<SessionConfig> sessionConfigProvider;
    public final Provider<AuthWrapper> wrapperProvider;

    /**
     * Parameter order here differs from the field declaration order but matches create(),
     * newInstance() and the AuthCoordinator constructor. All ten types differ, so a misplaced
     * argument fails to compile instead of wiring the wrong dependency.
     */
    public AuthSessionFactory(Provider<Context> appContextProvider, Provider<SessionConfig> sessionConfigProvider, Provider<AuthWrapper> wrapperProvider, Provider<HandleSignInUseCase> handleSignInProvider, Provider<SignOutUseCase> handleSignOutProvider, Provider<HandleSignUpUseCase> handleSignUpProvider, Provider<HandleUserUpdatedUseCase> handleUserUpdatedProvider, Provider<CustomerRepository> customerRepoProvider, Provider<GetClientIdUseCase> getClientIdUseCaseProvider, Provider<RefreshTokensUseCase> refreshTokensProvider) {
        this.appContextProvider = appContextProvider;
        this.sessionConfigProvider = sessionConfigProvider;
        this.wrapperProvider = wrapperProvider;
        this.handleSignInProvider = handleSignInProvider;
        this.handleSignOutProvider = handleSignOutProvider;
        this.handleSignUpProvider = handleSignUpProvider;
        this.handleUserUpdatedProvider = handleUserUpdatedProvider;
        this.customerRepoProvider = customerRepoProvider;
        this.getClientIdUseCaseProvider = getClientIdUseCaseProvider;
        this.refreshTokensProvider = refreshTokensProvider;
    }

    public static AuthSessionFactory create(Provider<Context> appContextProvider, Provider<SessionConfig> sessionConfigProvider, Provider<AuthWrapper> wrapperProvider, Provider<HandleSignInUseCase> handleSignInProvider, Provider<SignOutUseCase> handleSignOutProvider, Provider<HandleSignUpUseCase> handleSignUpProvider, Provider<HandleUserUpdatedUseCase> handleUserUpdatedProvider, Provider<CustomerRepository> customerRepoProvider, Provider<GetClientIdUseCase> getClientIdUseCaseProvider, Provider<RefreshTokensUseCase> refreshTokensProvider) {
        return new AuthSessionFactory(appContextProvider, sessionConfigProvider, wrapperProvider, handleSignInProvider, handleSignOutProvider, handleSignUpProvider, handleUserUpdatedProvider, customerRepoProvider, getClientIdUseCaseProvider, refreshTokensProvider);
    }

    /**
     * Builds a coordinator from values that are already resolved, without going through the
     * providers. Argument order must follow the AuthCoordinator constructor.
     */
    public static AuthCoordinator newInstance(Context appContext, SessionConfig sessionConfig, AuthWrapper wrapper, HandleSignInUseCase handleSignIn, SignOutUseCase handleSignOut, HandleSignUpUseCase handleSignUp, HandleUserUpdatedUseCase handleUserUpdated, CustomerRepository customerRepo, GetClientIdUseCase getClientIdUseCase, RefreshTokensUseCase refreshTokens) {
        return new AuthCoordinator(appContext, sessionConfig, wrapper, handleSignIn, handleSignOut, handleSignUp, handleUserUpdated, customerRepo, getClientIdUseCase, refreshTokens);
    }

    /**
     * This method does no caching: each call reads all ten providers again and constructs a new
     * AuthCoordinator, so it never reuses an earlier instance.
     */
    @Override
    public AuthCoordinator get() {
        return newInstance(this.appContextProvider.get(), this.sessionConfigProvider.get(), this.wrapperProvider.get(), this.handleSignInProvider.get(), this.handleSignOutProvider.get(), this.handleSignUpProvider.get(), this.handleUserUpdatedProvider.get(), this.customerRepoProvider.get(), this.getClientIdUseCaseProvider.get(), this.refreshTokensProvider.get());
    }
}
