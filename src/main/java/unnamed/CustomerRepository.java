/*
 * Gives the app one object for customer account, loyalty card, reward and partner account calls.
 * Each method that takes a RepositoryResultsListener builds one request object from the service it
 * targets and analyticsTracker. It wraps that request in a RemoteRepository, CachedRepository or
 * LiveDataRepository and calls execute with the listener. Several of these methods also have a
 * suspend form, which goes through a static await helper that hands a Kotlin function reference of
 * the listener method to RepositoryCoroutineAdapter together with the arguments and the
 * continuation. The cached paths share requestQueue, so saveRewards can drop the loyalty card
 * entry that loyaltyCardSearch stores.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.OpenForTesting;
import dagger.hilt.android.qualifiers.ApplicationContext;
import javax.inject.Inject;
import javax.inject.Singleton;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Scoped with javax.inject's Singleton, so within one component every caller shares this instance,
 * and with it the requestQueue and sessionStore that the constructor creates.
 */
@Singleton
@OpenForTesting
@StabilityInferred(parameters = 0)
public class CustomerRepository {

    /**
     * Application context supplied by Hilt through the ApplicationContext qualifier; in this class
     * it is read only to build sessionStore.
     */
    @NotNull
    public final Context context;

    /**
     * Passed into every request object this class builds, whichever service that request targets,
     * so each call path shares one tracker.
     */
    @NotNull
    public final AnalyticsTracker analyticsTracker;

    /**
     * Read only by loadSimpleData, whose result is cached under a key from simpleCacheKeys.
     */
    @NotNull
    public final SimpleService simpleService;

    /**
     * Read only by observeRewards, whose cache key comes from tarsCacheKeys rather than from the
     * other key providers.
     */
    @NotNull
    public final TarsService tarsService;

    /**
     * Provides rewardsKey, the key observeRewards hands to LiveDataRepository together with
     * requestQueue.
     */
    @NotNull
    public final TarsCacheKeys tarsCacheKeys;

    /**
     * Target of all six partner account methods: the three plain ones and the three that also send
     * an access token.
     */
    @NotNull
    public final LegacyApiService legacyApiService;

    /**
     * Target of the card, reward and customer record calls; most of them send an accessToken, but
     * loadFrdiCustomer, createBrabelioFrdi and redeemReward call it without one.
     */
    @NotNull
    public final FrdiService frdiService;

    /**
     * Used by signIn, updateCustomerName, updateEmail, updatePassword and createBrabelio, none of
     * which pass an accessToken to their request.
     */
    @NotNull
    public final WacsService wacsService;

    /**
     * Provides simpleDataKey, the key loadSimpleData caches under in requestQueue.
     */
    @NotNull
    public final SimpleCacheKeys simpleCacheKeys;

    /**
     * Its loyaltyCardsKey is both the cache key of loyaltyCardSearch and the key saveRewards
     * invalidates, so both methods must keep reading that same key method.
     */
    @NotNull
    public final FrdiCacheKeys frdiCacheKeys;

    /**
     * Created in the constructor and held for the repository's life. loadSimpleData and
     * loyaltyCardSearch give it to CachedRepository, observeRewards gives it to
     * LiveDataRepository, and saveRewards invalidates an entry in it.
     */
    @NotNull
    public final RequestCache requestQueue;

    /**
     * Built from context in the constructor and given only to the LiveDataRepository in
     * observeRewards.
     */
    @NotNull
    public final SessionStore sessionStore;

    public static final int PARAMETERS = 8;

    /**
     * Hilt supplies the ten dependencies. The parameter order differs from the field order, and
     * legacyBrabelioApiService is stored as legacyApiService, so match parameters to fields by
     * name rather than by position when editing.
     */
    @Inject
    public CustomerRepository(
            @ApplicationContext
            @NotNull Context context,
            @NotNull TarsService tarsService,
            @NotNull TarsCacheKeys tarsCacheKeys,
            @NotNull SimpleService simpleService,
            @NotNull SimpleCacheKeys simpleCacheKeys,
            @NotNull LegacyApiService legacyBrabelioApiService,
            @NotNull FrdiService frdiService,
            @NotNull WacsService wacsService,
            @NotNull FrdiCacheKeys frdiCacheKeys,
            @NotNull AnalyticsTracker analyticsTracker
    ) {
        super();

        // Every check runs before any field is assigned, so a null dependency throws with the
        // parameter's name and no partly built repository is returned.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(tarsService, "tarsService");
        Intrinsics.checkNotNullParameter(tarsCacheKeys, "tarsCacheKeys");
        Intrinsics.checkNotNullParameter(simpleService, "simpleService");
        Intrinsics.checkNotNullParameter(simpleCacheKeys, "simpleCacheKeys");
        Intrinsics.checkNotNullParameter(legacyBrabelioApiService, "legacyBrabelioApiService");
        Intrinsics.checkNotNullParameter(frdiService, "frdiService");
        Intrinsics.checkNotNullParameter(wacsService, "wacsService");
        Intrinsics.checkNotNullParameter(frdiCacheKeys, "frdiCacheKeys");
        Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");

        this.context = context;
        this.tarsService = tarsService;
        this.tarsCacheKeys = tarsCacheKeys;
        this.simpleService = simpleService;
        this.simpleCacheKeys = simpleCacheKeys;
        this.legacyApiService = legacyBrabelioApiService;
        this.frdiService = frdiService;
        this.wacsService = wacsService;
        this.frdiCacheKeys = frdiCacheKeys;
        this.analyticsTracker = analyticsTracker;
        // The cache and session store are made here instead of being injected, so each repository
        // owns fresh ones and a test cannot replace them through the constructor.
        this.requestQueue = new RequestCache();
        this.sessionStore = new SessionStore(context);
    }

    // Suspends on partnerAccountUnlink through a function reference to it.
    public static Object awaitPartnerAccountUnlink(CustomerRepository repository, PartnerAccountApiData partnerData, Continuation<? super PartnerAccountResponse> continuation) {
        // A local class gives each helper a reference to one listener method, bound to the given
        // repository and usable wherever a Kotlin Function2 is required. Its listener argument has
        // to come from RepositoryCoroutineAdapter, since the helper passes the adapter only
        // partnerData and the continuation.
        final class PartnerAccountUnlinkReference extends FunctionReferenceImpl implements Function2 {
            public PartnerAccountUnlinkReference(Object target) {
                // Arity 2 matches Function2 and the two-argument invoke. The target becomes the
                // receiver that forward casts back, and the name and JVM descriptor must spell
                // partnerAccountUnlink and its parameter types exactly, because they identify the
                // referenced method.
                super(2, target, CustomerRepository.class, "partnerAccountUnlink",
                        "partnerAccountUnlink(Lcom/brabelio/model/core/PartnerAccountApiData;Lcom/brabelio/model/data/RepositoryResultsListener;)V",
                        0);
            }

            /**
             * The null checks make a null argument throw before partnerAccountUnlink runs. The
             * cast of receiver holds because the only construction passes a CustomerRepository.
             */
            public final void forward(@NotNull PartnerAccountApiData p0, @NotNull RepositoryResultsListener<PartnerAccountResponse> p1) {
                Intrinsics.checkNotNullParameter(p0, "p0");
                Intrinsics.checkNotNullParameter(p1, "p1");
                ((CustomerRepository) receiver).partnerAccountUnlink(p0, p1);
            }

            /**
             * The untyped entry point. An argument of the wrong type fails with
             * ClassCastException, and Unit.INSTANCE is returned because the referenced method is
             * void, which Kotlin sees as returning Unit.
             */
            @Override
            public Object invoke(Object first, Object second) {
                forward((PartnerAccountApiData) first, (RepositoryResultsListener) second);
                return Unit.INSTANCE;
            }
        }
        // The returned Object is either the response or the coroutine suspension marker, as with
        // any suspend call seen from Java, so callers must pass it on unchanged.
        return RepositoryCoroutineAdapter.INSTANCE.awaitWithArgument(new PartnerAccountUnlinkReference(repository), partnerData, continuation);
    }

    // Suspends on signIn through a function reference to it.
    public static Object awaitSignIn(CustomerRepository repository, String email, String password, Continuation<? super SignInResponse> continuation) {
        // Follows the same pattern with Function3. invoke's three arguments are the e-mail, the
        // password and the listener, in the order signIn declares them.
        final class SignInReference extends FunctionReferenceImpl implements Function3 {
            public SignInReference(Object target) {
                super(3, target, CustomerRepository.class, "signIn",
                        "signIn(Ljava/lang/String;Ljava/lang/String;Lcom/brabelio/model/data/RepositoryResultsListener;)V",
                        0);
            }

            public final void forward(@NotNull String p0, @NotNull String p1, @NotNull RepositoryResultsListener<SignInResponse> p2) {
                Intrinsics.checkNotNullParameter(p0, "p0");
                Intrinsics.checkNotNullParameter(p1, "p1");
                Intrinsics.checkNotNullParameter(p2, "p2");
                ((CustomerRepository) receiver).signIn(p0, p1, p2);
            }

            @Override
            public Object invoke(Object first, Object second, Object third) {
                forward((String) first, (String) second, (RepositoryResultsListener) third);
                return Unit.INSTANCE;
            }
        }
        // awaitWithArguments is the two-argument form. email goes first so that it reaches p0 and
        // signIn's email parameter; swapping the two strings would still compile.
        return RepositoryCoroutineAdapter.INSTANCE.awaitWithArguments(new SignInReference(repository), email, password, continuation);
    }

    // Suspends on updateEmail through a function reference to it.
    public static Object awaitUpdateEmail(CustomerRepository repository, String newEmail, Continuation<? super UpdateCustomerResponse> continuation) {
        // A two-argument reference to updateEmail, with newEmail as its only data argument.
        final class UpdateEmailReference extends FunctionReferenceImpl implements Function2 {
            public UpdateEmailReference(Object target) {
                super(2, target, CustomerRepository.class, "updateEmail",
                        "updateEmail(Ljava/lang/String;Lcom/brabelio/model/data/RepositoryResultsListener;)V", 0);
            }

            public final void forward(@NotNull String p0, @NotNull RepositoryResultsListener<UpdateCustomerResponse> p1) {
                Intrinsics.checkNotNullParameter(p0, "p0");
                Intrinsics.checkNotNullParameter(p1, "p1");
                ((CustomerRepository) receiver).updateEmail(p0, p1);
            }

            @Override
            public Object invoke(Object first, Object second) {
                forward((String) first, (RepositoryResultsListener) second);
                return Unit.INSTANCE;
            }
        }
        return RepositoryCoroutineAdapter.INSTANCE.awaitWithArgument(new UpdateEmailReference(repository), newEmail, continuation);
    }

    // Suspends on updatePassword through a function reference to it.
    public static Object awaitUpdatePassword(CustomerRepository repository, Customer oldCustomer, Customer newCustomer, Continuation<? super UpdatePasswordResponse> continuation) {
        // oldCustomer and newCustomer have the same type, so a swapped order would still compile.
        // The descriptor, forward and the final call all keep the old customer before the new one.
        final class UpdatePasswordReference extends FunctionReferenceImpl implements Function3 {
            public UpdatePasswordReference(Object target) {
                super(3, target, CustomerRepository.class, "updatePassword",
                        "updatePassword(Lcom/brabelio/model/core/Customer;Lcom/brabelio/model/core/Customer;Lcom/brabelio/model/data/RepositoryResultsListener;)V",
                        0);
            }

            public final void forward(@NotNull Customer p0, @NotNull Customer p1, @NotNull RepositoryResultsListener<UpdatePasswordResponse> p2) {
                Intrinsics.checkNotNullParameter(p0, "p0");
                Intrinsics.checkNotNullParameter(p1, "p1");
                Intrinsics.checkNotNullParameter(p2, "p2");
                ((CustomerRepository) receiver).updatePassword(p0, p1, p2);
            }

            @Override
            public Object invoke(Object first, Object second, Object third) {
                forward((Customer) first, (Customer) second, (RepositoryResultsListener) third);
                return Unit.INSTANCE;
            }
        }
        return RepositoryCoroutineAdapter.INSTANCE.awaitWithArguments(new UpdatePasswordReference(repository), oldCustomer, newCustomer, continuation);
    }

    // Suspends on createBrabelio through a function reference to it.
    public static Object awaitCreateAccount(CustomerRepository repository, Customer customer, Continuation<? super CreateAccountResponse> continuation) {
        // The reference name createBrabelio differs from the public name awaitCreateAccount; the
        // string must still name the real method.
        final class CreateAccountReference extends FunctionReferenceImpl implements Function2 {
            /**
             * Arity 2: the customer and the listener, typed to CreateAccountResponse.
             */
            public CreateAccountReference(Object target) {
                super(2, target, CustomerRepository.class, "createBrabelio",
                        "createBrabelio(Lcom/brabelio/model/core/Customer;Lcom/brabelio/model/data/RepositoryResultsListener;)V",
                        0);
            }

            public final void forward(@NotNull Customer p0, @NotNull RepositoryResultsListener<CreateAccountResponse> p1) {
                Intrinsics.checkNotNullParameter(p0, "p0");
                Intrinsics.checkNotNullParameter(p1, "p1");
                ((CustomerRepository) receiver).createBrabelio(p0, p1);
            }

            @Override
            public Object invoke(Object first, Object second) {
                forward((Customer) first, (RepositoryResultsListener) second);
                return Unit.INSTANCE;
            }
        }
        // Answers with CreateAccountResponse from the wacsService sign-up, not the
        // FrdiCustomerResponse that createBrabelioFrdi yields.
        return RepositoryCoroutineAdapter.INSTANCE.awaitWithArgument(new CreateAccountReference(repository), customer, continuation);
    }

    // Suspends on createBrabelioFrdi through a function reference to it.
    public static Object awaitCreateFrdiAccount(CustomerRepository repository, Customer customer, String source, Continuation<? super FrdiCustomerResponse> continuation) {
        // A three-argument reference to createBrabelioFrdi: customer first, then source, then the
        // listener.
        final class CreateFrdiAccountReference extends FunctionReferenceImpl implements Function3 {
            public CreateFrdiAccountReference(Object target) {
                super(3, target, CustomerRepository.class, "createBrabelioFrdi",
                        "createBrabelioFrdi(Lcom/brabelio/model/core/Customer;Ljava/lang/String;Lcom/brabelio/model/data/RepositoryResultsListener;)V",
                        0);
            }

            public final void forward(@NotNull Customer p0, @NotNull String p1, @NotNull RepositoryResultsListener<FrdiCustomerResponse> p2) {
                Intrinsics.checkNotNullParameter(p0, "p0");
                Intrinsics.checkNotNullParameter(p1, "p1");
                Intrinsics.checkNotNullParameter(p2, "p2");
                ((CustomerRepository) receiver).createBrabelioFrdi(p0, p1, p2);
            }

            @Override
            public Object invoke(Object first, Object second, Object third) {
                forward((Customer) first, (String) second, (RepositoryResultsListener) third);
                return Unit.INSTANCE;
            }
        }
        // The customer goes first and the source second, matching p0 and p1 in forward.
        return RepositoryCoroutineAdapter.INSTANCE.awaitWithArguments(new CreateFrdiAccountReference(repository), customer, source, continuation);
    }

    // Suspends on lookupBrabelio through a function reference to it.
    public static Object awaitLookupAccount(CustomerRepository repository, String accessToken, Customer customer, Continuation<? super FrdiCustomerResponse> continuation) {
        // Here the access token comes before the customer, the reverse of
        // CreateFrdiAccountReference, where the customer leads; every step of this helper keeps
        // token first.
        final class LookupAccountReference extends FunctionReferenceImpl implements Function3 {
            public LookupAccountReference(Object target) {
                super(3, target, CustomerRepository.class, "lookupBrabelio",
                        "lookupBrabelio(Ljava/lang/String;Lcom/brabelio/model/core/Customer;Lcom/brabelio/model/data/RepositoryResultsListener;)V",
                        0);
            }

            public final void forward(@NotNull String p0, @NotNull Customer p1, @NotNull RepositoryResultsListener<FrdiCustomerResponse> p2) {
                Intrinsics.checkNotNullParameter(p0, "p0");
                Intrinsics.checkNotNullParameter(p1, "p1");
                Intrinsics.checkNotNullParameter(p2, "p2");
                ((CustomerRepository) receiver).lookupBrabelio(p0, p1, p2);
            }

            @Override
            public Object invoke(Object first, Object second, Object third) {
                forward((String) first, (Customer) second, (RepositoryResultsListener) third);
                return Unit.INSTANCE;
            }
        }
        return RepositoryCoroutineAdapter.INSTANCE.awaitWithArguments(new LookupAccountReference(repository), accessToken, customer, continuation);
    }

    // Suspends on loyaltyCardSearch through a function reference to it.
    public static Object awaitLoyaltyCardSearch(CustomerRepository repository, String accessToken, Continuation<? super List<RewardCard>> continuation) {
        // Bound to loyaltyCardSearch, so the suspend form takes the same CachedRepository path and
        // shares its requestQueue entry.
        final class LoyaltyCardSearchReference extends FunctionReferenceImpl implements Function2 {
            public LoyaltyCardSearchReference(Object target) {
                super(2, target, CustomerRepository.class, "loyaltyCardSearch",
                        "loyaltyCardSearch(Ljava/lang/String;Lcom/brabelio/model/data/RepositoryResultsListener;)V", 0);
            }

            public final void forward(@NotNull String p0, @NotNull RepositoryResultsListener<List<RewardCard>> p1) {
                Intrinsics.checkNotNullParameter(p0, "p0");
                Intrinsics.checkNotNullParameter(p1, "p1");
                ((CustomerRepository) receiver).loyaltyCardSearch(p0, p1);
            }

            @Override
            public Object invoke(Object first, Object second) {
                forward((String) first, (RepositoryResultsListener) second);
                return Unit.INSTANCE;
            }
        }
        return RepositoryCoroutineAdapter.INSTANCE.awaitWithArgument(new LoyaltyCardSearchReference(repository), accessToken, continuation);
    }

    // Suspends on partnerAccountLink through a function reference to it.
    public static Object awaitPartnerAccountLink(CustomerRepository repository, PartnerAccountApiData partnerData, Continuation<? super PartnerAccountResponse> continuation) {
        // The same shape as PartnerAccountUnlinkReference. Only the method named in forward and in
        // the two strings differs, so copying one to make the other needs all three changed
        // together.
        final class PartnerAccountLinkReference extends FunctionReferenceImpl implements Function2 {
            public PartnerAccountLinkReference(Object target) {
                super(2, target, CustomerRepository.class, "partnerAccountLink",
                        "partnerAccountLink(Lcom/brabelio/model/core/PartnerAccountApiData;Lcom/brabelio/model/data/RepositoryResultsListener;)V",
                        0);
            }

            public final void forward(@NotNull PartnerAccountApiData p0, @NotNull RepositoryResultsListener<PartnerAccountResponse> p1) {
                Intrinsics.checkNotNullParameter(p0, "p0");
                Intrinsics.checkNotNullParameter(p1, "p1");
                ((CustomerRepository) receiver).partnerAccountLink(p0, p1);
            }

            @Override
            public Object invoke(Object first, Object second) {
                forward((PartnerAccountApiData) first, (RepositoryResultsListener) second);
                return Unit.INSTANCE;
            }
        }
        return RepositoryCoroutineAdapter.INSTANCE.awaitWithArgument(new PartnerAccountLinkReference(repository), partnerData, continuation);
    }

    // Suspends on partnerAccountLinkStatus through a function reference to it.
    public static Object awaitPartnerAccountLinkStatus(CustomerRepository repository, PartnerAccountApiData partnerData, Continuation<? super PartnerAccountResponse> continuation) {
        // Bound to partnerAccountLinkStatus, the plain status call without an access token; the
        // token variant has no reference here.
        final class PartnerAccountLinkStatusReference extends FunctionReferenceImpl implements Function2 {
            public PartnerAccountLinkStatusReference(Object target) {
                super(2, target, CustomerRepository.class, "partnerAccountLinkStatus",
                        "partnerAccountLinkStatus(Lcom/brabelio/model/core/PartnerAccountApiData;Lcom/brabelio/model/data/RepositoryResultsListener;)V",
                        0);
            }

            public final void forward(@NotNull PartnerAccountApiData p0, @NotNull RepositoryResultsListener<PartnerAccountResponse> p1) {
                Intrinsics.checkNotNullParameter(p0, "p0");
                Intrinsics.checkNotNullParameter(p1, "p1");
                ((CustomerRepository) receiver).partnerAccountLinkStatus(p0, p1);
            }

            @Override
            public Object invoke(Object first, Object second) {
                forward((PartnerAccountApiData) first, (RepositoryResultsListener) second);
                return Unit.INSTANCE;
            }
        }
        return RepositoryCoroutineAdapter.INSTANCE.awaitWithArgument(new PartnerAccountLinkStatusReference(repository), partnerData, continuation);
    }

    /**
     * The suspend form of partnerAccountUnlink: it defers to the static helper with this
     * repository as the receiver.
     */
    @Nullable
    public Object unlinkPartnerAccount(@NotNull PartnerAccountApiData partnerData, @NotNull Continuation<? super PartnerAccountResponse> continuation) {
        return awaitPartnerAccountUnlink(this, partnerData, continuation);
    }

    /**
     * Each call builds a new request and a new RemoteRepository around it, so no state is kept
     * between unlink calls.
     */
    public void partnerAccountUnlink(@NotNull PartnerAccountApiData partnerData, @NotNull RepositoryResultsListener<PartnerAccountResponse> listener) {
        Intrinsics.checkNotNullParameter(partnerData, "partnerData");
        Intrinsics.checkNotNullParameter(listener, "listener");

        PartnerAccountUnlinkRequest dataSource = new PartnerAccountUnlinkRequest(partnerData, legacyApiService, analyticsTracker);
        RemoteRepository<PartnerAccountResponse> manager = new RemoteRepository<>(dataSource);
        manager.execute(listener);
    }

    /**
     * Like partnerAccountUnlink, but a request type of its own also carries accessToken to
     * legacyApiService.
     */
    public void unlinkPartnerAccountWithToken(@NotNull PartnerAccountApiData partnerData, @NotNull String accessToken, @NotNull RepositoryResultsListener<PartnerAccountResponse> listener) {
        Intrinsics.checkNotNullParameter(partnerData, "partnerData");
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(listener, "listener");

        PartnerAccountUnlinkWithTokenRequest dataSource = new PartnerAccountUnlinkWithTokenRequest(partnerData, accessToken, legacyApiService, analyticsTracker);
        RemoteRepository<PartnerAccountResponse> manager = new RemoteRepository<>(dataSource);
        manager.execute(listener);
    }

    /**
     * Cached in requestQueue under simpleCacheKeys.simpleDataKey(), so every call on this
     * repository uses one shared entry; loadPasswordRules reaches the same path.
     */
    public void loadSimpleData(@NotNull RepositoryResultsListener<SimpleDataResponse> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");

        SimpleDataRequest dataSource = new SimpleDataRequest(simpleService, analyticsTracker);
        // A lifetime of 0 keeps the value until the cache entry is invalidated.
        CachedRepository<SimpleDataResponse> manager = new CachedRepository<>(requestQueue, dataSource, simpleCacheKeys.simpleDataKey(), 0);
        manager.execute(listener);
    }

    /**
     * Both tokens are strings. The request takes cardToken first and accessToken last, the
     * opposite of this method's parameter order, so a swap would compile unnoticed.
     */
    public void addLoyaltyCard(@NotNull String accessToken, @NotNull String cardToken, @NotNull RepositoryResultsListener<FrdiCustomerResponse> listener) {
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(cardToken, "cardToken");
        Intrinsics.checkNotNullParameter(listener, "listener");

        AddLoyaltyCardRequest dataSource = new AddLoyaltyCardRequest(cardToken, frdiService, analyticsTracker, accessToken);
        RemoteRepository<FrdiCustomerResponse> manager = new RemoteRepository<>(dataSource);
        manager.execute(listener);
    }

    /**
     * The suspend form of signIn, returning a SignInResponse through awaitSignIn.
     */
    @Nullable
    public Object signInSuspend(@NotNull String email, @NotNull String password, @NotNull Continuation<? super SignInResponse> continuation) {
        return awaitSignIn(this, email, password, continuation);
    }

    /**
     * Signs in with e-mail and password through wacsService; no access token is involved.
     */
    public void signIn(@NotNull String email, @NotNull String password, @NotNull RepositoryResultsListener<SignInResponse> listener) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(listener, "listener");

        AccountSignInRequest dataSource = new AccountSignInRequest(email, password, wacsService, analyticsTracker);
        RemoteRepository<SignInResponse> manager = new RemoteRepository<>(dataSource);
        manager.execute(listener);
    }

    /**
     * Both names may be null and are passed on unchanged. UpdateCustomerNameRequest decides what a
     * null name means.
     */
    public void updateCustomerName(@Nullable String firstName, @Nullable String lastName, @NotNull RepositoryResultsListener<UpdateCustomerResponse> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");

        UpdateCustomerNameRequest dataSource = new UpdateCustomerNameRequest(firstName, lastName, wacsService, analyticsTracker);
        RemoteRepository<UpdateCustomerResponse> manager = new RemoteRepository<>(dataSource);
        manager.execute(listener);
    }

    // Default-argument entry point: mask bit 1 drops firstName, bit 2 drops lastName.
    public static void updateCustomerNameDefault(CustomerRepository target, String firstName, String lastName, RepositoryResultsListener listener, int mask, Object defaultMarker) {
        // For example, mask 3 sets both names to null, mask 2 keeps firstName and nulls lastName,
        // and mask 0 passes both through as given.
        if ((mask & 1) != 0) firstName = null;
        if ((mask & 2) != 0) lastName = null;
        // A non-null marker signals a super call with default arguments, which this entry point
        // refuses before any request is built.
        if (defaultMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updateCustomerName");
        }
        // Calls through the instance, so an override of updateCustomerName in a subclass still
        // runs.
        target.updateCustomerName(firstName, lastName, listener);
    }

    /**
     * The suspend form of updateEmail.
     */
    @Nullable
    public Object updateEmailSuspend(@NotNull String newEmail, @NotNull Continuation<? super UpdateCustomerResponse> continuation) {
        return awaitUpdateEmail(this, newEmail, continuation);
    }

    /**
     * Changes only the e-mail through wacsService and answers with UpdateCustomerResponse, the
     * same type updateCustomerName uses.
     */
    public void updateEmail(@NotNull String newEmail, @NotNull RepositoryResultsListener<UpdateCustomerResponse> listener) {
        Intrinsics.checkNotNullParameter(newEmail, "newEmail");
        Intrinsics.checkNotNullParameter(listener, "listener");

        UpdateEmailRequest dataSource = new UpdateEmailRequest(newEmail, wacsService, analyticsTracker);
        RemoteRepository<UpdateCustomerResponse> manager = new RemoteRepository<>(dataSource);
        manager.execute(listener);
    }

    /**
     * updateCustomer, updateCustomerFrdi and migrateCustomerFrdi take the same four arguments in
     * the same order and differ only in their request class. Each request takes the old customer
     * before the new one, and the token last.
     */
    public void updateCustomer(@NotNull String accessToken, @NotNull Customer oldCustomer, @NotNull Customer newCustomer, @NotNull RepositoryResultsListener<FrdiCustomerResponse> listener) {
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(oldCustomer, "oldCustomer");
        Intrinsics.checkNotNullParameter(newCustomer, "newCustomer");
        Intrinsics.checkNotNullParameter(listener, "listener");

        UpdateCustomerRequest dataSource = new UpdateCustomerRequest(oldCustomer, newCustomer, frdiService, analyticsTracker, accessToken);
        RemoteRepository<FrdiCustomerResponse> manager = new RemoteRepository<>(dataSource);
        manager.execute(listener);
    }

    /**
     * The suspend form of updatePassword, keeping the old customer before the new one.
     */
    @Nullable
    public Object updatePasswordSuspend(@NotNull Customer oldCustomer, @NotNull Customer newCustomer, @NotNull Continuation<? super UpdatePasswordResponse> continuation) {
        return awaitUpdatePassword(this, oldCustomer, newCustomer, continuation);
    }

    /**
     * The password change receives whole old and new Customer objects rather than a separate
     * password string, and goes through wacsService without a token.
     */
    public void updatePassword(@NotNull Customer oldCustomer, @NotNull Customer newCustomer, @NotNull RepositoryResultsListener<UpdatePasswordResponse> listener) {
        Intrinsics.checkNotNullParameter(oldCustomer, "oldCustomer");
        Intrinsics.checkNotNullParameter(newCustomer, "newCustomer");
        Intrinsics.checkNotNullParameter(listener, "listener");

        UpdatePasswordRequest dataSource = new UpdatePasswordRequest(oldCustomer, newCustomer, wacsService, analyticsTracker);
        RemoteRepository<UpdatePasswordResponse> manager = new RemoteRepository<>(dataSource);
        manager.execute(listener);
    }

    public void updateCustomerFrdi(@NotNull String accessToken, @NotNull Customer oldCustomer, @NotNull Customer newCustomer, @NotNull RepositoryResultsListener<FrdiCustomerResponse> listener) {
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(oldCustomer, "oldCustomer");
        Intrinsics.checkNotNullParameter(newCustomer, "newCustomer");
        Intrinsics.checkNotNullParameter(listener, "listener");

        UpdateCustomerFrdiRequest dataSource = new UpdateCustomerFrdiRequest(oldCustomer, newCustomer, frdiService, analyticsTracker, accessToken);
        RemoteRepository<FrdiCustomerResponse> manager = new RemoteRepository<>(dataSource);
        manager.execute(listener);
    }

    public void migrateCustomerFrdi(@NotNull String accessToken, @NotNull Customer oldCustomer, @NotNull Customer newCustomer, @NotNull RepositoryResultsListener<FrdiCustomerResponse> listener) {
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(oldCustomer, "oldCustomer");
        Intrinsics.checkNotNullParameter(newCustomer, "newCustomer");
        Intrinsics.checkNotNullParameter(listener, "listener");

        MigrateCustomerFrdiRequest dataSource = new MigrateCustomerFrdiRequest(oldCustomer, newCustomer, frdiService, analyticsTracker, accessToken);
        RemoteRepository<FrdiCustomerResponse> manager = new RemoteRepository<>(dataSource);
        manager.execute(listener);
    }

    /**
     * Loads the record for a customer without an access token; checkEmail reuses it and converts
     * the response.
     */
    public void loadFrdiCustomer(@NotNull Customer customer, @NotNull RepositoryResultsListener<FrdiCustomerResponse> listener) {
        Intrinsics.checkNotNullParameter(customer, "customer");
        Intrinsics.checkNotNullParameter(listener, "listener");

        LoadFrdiCustomerRequest dataSource = new LoadFrdiCustomerRequest(customer, frdiService, analyticsTracker);
        RemoteRepository<FrdiCustomerResponse> manager = new RemoteRepository<>(dataSource);
        manager.execute(listener);
    }

    /**
     * The suspend form of createBrabelio, returning CreateAccountResponse.
     */
    @Nullable
    public Object createAccountSuspend(@NotNull Customer customer, @NotNull Continuation<? super CreateAccountResponse> continuation) {
        return awaitCreateAccount(this, customer, continuation);
    }

    /**
     * Account sign-up through wacsService; join calls it and maps the response to a
     * CustomerResult.
     */
    public void createBrabelio(@NotNull Customer customer, @NotNull RepositoryResultsListener<CreateAccountResponse> listener) {
        Intrinsics.checkNotNullParameter(customer, "customer");
        Intrinsics.checkNotNullParameter(listener, "listener");

        CreateAccountRequest dataSource = new CreateAccountRequest(customer, wacsService, analyticsTracker);
        RemoteRepository<CreateAccountResponse> manager = new RemoteRepository<>(dataSource);
        manager.execute(listener);
    }

    /**
     * The suspend form of createBrabelioFrdi; source is passed through unchanged.
     */
    @Nullable
    public Object createFrdiAccountSuspend(@NotNull Customer customer, @NotNull String source, @NotNull Continuation<? super FrdiCustomerResponse> continuation) {
        return awaitCreateFrdiAccount(this, customer, source, continuation);
    }

    /**
     * Unlike createBrabelio, this goes to frdiService and also sends source, answering with
     * FrdiCustomerResponse.
     */
    public void createBrabelioFrdi(@NotNull Customer customer, @NotNull String source, @NotNull RepositoryResultsListener<FrdiCustomerResponse> listener) {
        Intrinsics.checkNotNullParameter(customer, "customer");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(listener, "listener");

        CreateFrdiAccountRequest dataSource = new CreateFrdiAccountRequest(customer, source, frdiService, analyticsTracker);
        RemoteRepository<FrdiCustomerResponse> manager = new RemoteRepository<>(dataSource);
        manager.execute(listener);
    }

    /**
     * Whether an account already uses the customer's e-mail (the join's e-mail step): the account
     * lookup by the e-mail; an account found answers it as taken, "no account" as free.
     */
    public void checkEmail(@NotNull Customer customer, @NotNull ResultCallback<CustomerResult> callback) {
        // A null response stays null instead of reaching fromLookup; any other response is
        // converted before the callback sees it.
        loadFrdiCustomer(customer, response -> callback.onResult(response == null ? null : CustomerResult.fromLookup(response)));
    }

    /**
     * Makes the customer's account (the join's last step) through the account service's sign-up, as
     * the join form's does; the sign-up takes the e-mail, password and names, not the source.
     */
    public void join(@NotNull Customer customer, @NotNull String source, @NotNull ResultCallback<CustomerResult> callback) {
        // The same mapping as in checkEmail: null passes through, and any other
        // CreateAccountResponse goes through CustomerResult.fromAccount.
        createBrabelio(customer, response -> callback.onResult(response == null ? null : CustomerResult.fromAccount(response)));
    }

    /** The service's password rules (the join's password step), from the account rules loaded once. */
    public void loadPasswordRules(@NotNull ResultCallback<SimpleDataResponse> callback) {
        // The method reference adapts ResultCallback to RepositoryResultsListener, so the callback
        // is served by the cached path in loadSimpleData.
        loadSimpleData(callback::onResult);
    }

    /**
     * Creates a card for the customer through frdiService, authenticated with accessToken.
     */
    public void createCard(@NotNull String accessToken, @NotNull Customer customer, @NotNull RepositoryResultsListener<FrdiCustomerResponse> listener) {
        CreateCardRequest dataSource = new CreateCardRequest(customer, frdiService, analyticsTracker, accessToken);
        new RemoteRepository<FrdiCustomerResponse>(dataSource).execute(listener);
    }

    /**
     * Sends the nonce to frdiService under the access token; the response type is
     * FrdiCustomerResponse.
     */
    public void postNonce(@NotNull String accessToken, @NotNull String nonce, @NotNull RepositoryResultsListener<FrdiCustomerResponse> listener) {
        PostNonceRequest dataSource = new PostNonceRequest(nonce, frdiService, analyticsTracker, accessToken);
        new RemoteRepository<FrdiCustomerResponse>(dataSource).execute(listener);
    }

    /**
     * Loads the account from the token alone, with no Customer argument, unlike loadFrdiCustomer.
     */
    public void loadFrdiAccount(@NotNull String accessToken, @NotNull RepositoryResultsListener<FrdiCustomerResponse> listener) {
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(listener, "listener");

        LoadFrdiAccountRequest dataSource = new LoadFrdiAccountRequest(frdiService, analyticsTracker, accessToken);
        RemoteRepository<FrdiCustomerResponse> manager = new RemoteRepository<>(dataSource);
        manager.execute(listener);
    }

    /**
     * The suspend form of lookupBrabelio, token first.
     */
    @Nullable
    public Object lookupAccountSuspend(@NotNull String accessToken, @NotNull Customer customer, @NotNull Continuation<? super FrdiCustomerResponse> continuation) {
        return awaitLookupAccount(this, accessToken, customer, continuation);
    }

    /**
     * Looks up the account for a customer under an access token through frdiService.
     */
    public void lookupBrabelio(@NotNull String accessToken, @NotNull Customer customer, @NotNull RepositoryResultsListener<FrdiCustomerResponse> listener) {
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(customer, "customer");
        Intrinsics.checkNotNullParameter(listener, "listener");

        LookupAccountRequest dataSource = new LookupAccountRequest(customer, frdiService, analyticsTracker, accessToken);
        RemoteRepository<FrdiCustomerResponse> manager = new RemoteRepository<>(dataSource);
        manager.execute(listener);
    }

    /**
     * Gives the listener a LiveData of reward cards rather than a list. LiveDataRepository
     * receives the session store, the shared cache, the rewards key and NonEmptyRewardsPredicate,
     * which tests whether the LiveData's current list is non-empty.
     */
    public void observeRewards(@NotNull RepositoryResultsListener<androidx.lifecycle.LiveData<List<RewardCard>>> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");

        RewardsRequest dataSource = new RewardsRequest(tarsService, analyticsTracker);
        LiveDataRepository<List<RewardCard>> manager = new LiveDataRepository<>(
                dataSource,
                sessionStore,
                requestQueue,
                tarsCacheKeys.rewardsKey(),
                NonEmptyRewardsPredicate.INSTANCE
        );
        manager.execute(listener);
    }

    /**
     * Saves the whole reward list through frdiService, then invalidates the cached loyalty cards.
     */
    public void saveRewards(@NotNull String accessToken, @NotNull List<RewardCard> rewards, @NotNull RepositoryResultsListener<List<RewardCard>> listener) {
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(rewards, "rewards");
        Intrinsics.checkNotNullParameter(listener, "listener");

        SaveRewardsRequest dataSource = new SaveRewardsRequest(rewards, frdiService, analyticsTracker, accessToken);
        RemoteRepository<List<RewardCard>> manager = new RemoteRepository<>(dataSource);
        manager.execute(listener);
        // Uses the same key that loyaltyCardSearch caches under, which ties the two methods
        // together; both must keep using frdiCacheKeys.loyaltyCardsKey().
        requestQueue.invalidate(frdiCacheKeys.loyaltyCardsKey());
    }

    /**
     * The suspend form of loyaltyCardSearch.
     */
    @Nullable
    public Object loyaltyCardSearchSuspend(@NotNull String accessToken, @NotNull Continuation<? super List<RewardCard>> continuation) {
        return awaitLoyaltyCardSearch(this, accessToken, continuation);
    }

    /**
     * Passes lifetime 0, as loadSimpleData does, and stores the cards under the key that
     * saveRewards invalidates.
     */
    public void loyaltyCardSearch(@NotNull String accessToken, @NotNull RepositoryResultsListener<List<RewardCard>> listener) {
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(listener, "listener");

        LoyaltyCardSearchRequest dataSource = new LoyaltyCardSearchRequest(frdiService, analyticsTracker, accessToken);
        CachedRepository<List<RewardCard>> manager = new CachedRepository<>(requestQueue, dataSource, frdiCacheKeys.loyaltyCardsKey(), 0);
        manager.execute(listener);
    }

    /**
     * Redeems a single card through frdiService without an access token and answers with a list of
     * cards.
     */
    public void redeemReward(@NotNull RewardCard reward, @NotNull RepositoryResultsListener<List<RewardCard>> listener) {
        Intrinsics.checkNotNullParameter(reward, "reward");
        Intrinsics.checkNotNullParameter(listener, "listener");

        RedeemRewardRequest dataSource = new RedeemRewardRequest(reward, frdiService, analyticsTracker);
        RemoteRepository<List<RewardCard>> manager = new RemoteRepository<>(dataSource);
        manager.execute(listener);
    }

    /**
     * The suspend form of partnerAccountLink.
     */
    @Nullable
    public Object linkPartnerAccountSuspend(@NotNull PartnerAccountApiData partnerData, @NotNull Continuation<? super PartnerAccountResponse> continuation) {
        return awaitPartnerAccountLink(this, partnerData, continuation);
    }

    /**
     * Links a partner account through legacyApiService without an access token.
     */
    public void partnerAccountLink(@NotNull PartnerAccountApiData partnerData, @NotNull RepositoryResultsListener<PartnerAccountResponse> listener) {
        Intrinsics.checkNotNullParameter(partnerData, "partnerData");
        Intrinsics.checkNotNullParameter(listener, "listener");

        PartnerAccountLinkRequest dataSource = new PartnerAccountLinkRequest(partnerData, legacyApiService, analyticsTracker);
        RemoteRepository<PartnerAccountResponse> manager = new RemoteRepository<>(dataSource);
        manager.execute(listener);
    }

    /**
     * The token variant of partnerAccountLink, with a request type of its own.
     */
    public void linkPartnerAccountWithToken(@NotNull PartnerAccountApiData partnerData, @NotNull String accessToken, @NotNull RepositoryResultsListener<PartnerAccountResponse> listener) {
        Intrinsics.checkNotNullParameter(partnerData, "partnerData");
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(listener, "listener");

        PartnerAccountLinkWithTokenRequest dataSource = new PartnerAccountLinkWithTokenRequest(partnerData, accessToken, legacyApiService, analyticsTracker);
        RemoteRepository<PartnerAccountResponse> manager = new RemoteRepository<>(dataSource);
        manager.execute(listener);
    }

    /**
     * The suspend form of partnerAccountLinkStatus.
     */
    @Nullable
    public Object linkPartnerAccountStatusSuspend(@NotNull PartnerAccountApiData partnerData, @NotNull Continuation<? super PartnerAccountResponse> continuation) {
        return awaitPartnerAccountLinkStatus(this, partnerData, continuation);
    }

    /**
     * Queries the link status without an access token.
     */
    public void partnerAccountLinkStatus(@NotNull PartnerAccountApiData partnerData, @NotNull RepositoryResultsListener<PartnerAccountResponse> listener) {
        Intrinsics.checkNotNullParameter(partnerData, "partnerData");
        Intrinsics.checkNotNullParameter(listener, "listener");

        PartnerAccountLinkStatusRequest dataSource = new PartnerAccountLinkStatusRequest(partnerData, legacyApiService, analyticsTracker);
        RemoteRepository<PartnerAccountResponse> manager = new RemoteRepository<>(dataSource);
        manager.execute(listener);
    }

    /**
     * The token variant of partnerAccountLinkStatus; the token goes to the request after
     * partnerData.
     */
    public void linkPartnerAccountStatusWithToken(@NotNull PartnerAccountApiData partnerData, @NotNull String accessToken, @NotNull RepositoryResultsListener<PartnerAccountResponse> listener) {
        Intrinsics.checkNotNullParameter(partnerData, "partnerData");
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(listener, "listener");

        PartnerAccountLinkStatusWithTokenRequest dataSource = new PartnerAccountLinkStatusWithTokenRequest(partnerData, accessToken, legacyApiService, analyticsTracker);
        RemoteRepository<PartnerAccountResponse> manager = new RemoteRepository<>(dataSource);
        manager.execute(listener);
    }
}
