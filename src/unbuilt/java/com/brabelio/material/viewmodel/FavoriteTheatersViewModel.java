package com.brabelio.material.viewmodel;

import android.arch.lifecycle.LiveData;
import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ad;
import unnamed.Customer;
import unnamed.Theater;
import unnamed.FavoriteTheatersRepository;
import unnamed.RepositoryResultsListener;
import unnamed.NetworkOperations;
import unnamed.fak;
import unnamed.fkj;
import unnamed.p;
import unnamed.w;

@fak(a = 1, b = {1, 1, 10}, c = {1, 0, 2}, d = "\0R\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J$\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\u000e2\u0014\b\u0002\u0010\u000f\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00060\u00050\u0010J*\u0010\u0011\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\u000e2\u0006\u0010\u0012\u001a\u00020\u00132\u0012\u0010\u0014\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00060\u00050\u0015J<\u0010\u0016\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\u000e2\u0006\u0010\u0017\u001a\u00020\u00182\u0006\u0010\u0019\u001a\u00020\u001a2\u0006\u0010\u001b\u001a\u00020\u00062\u0006\u0010\u001c\u001a\u00020\u001d2\f\u0010\u000f\u001a\b\u0012\u0004\u0012\u00020\u001d0\u0010R(\u0010\u0003\u001a\u0010\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00060\u0005\u0018\u00010\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0007\u0010\b\"\u0004\b\t\u0010\n\u00a8\u0006\u001e", e = {"Lcom/brabelio/material/viewmodel/FavoriteTheatersViewModel;",
        "Landroid/arch/lifecycle/ViewModel;", "()V", "favorites", "Landroid/arch/lifecycle/LiveData;", "",
        "Lcom/brabelio/model/core/Theater;", "getFavorites", "()Landroid/arch/lifecycle/LiveData;", "setFavorites",
        "(Landroid/arch/lifecycle/LiveData;)V", "getFavoriteTheaters", "", "context", "Landroid/content/Context;",
        "listener", "Lcom/brabelio/model/data/RepositoryResultsListener;", "subscribeToFavoriteTheaters",
        "lifecycleOwner", "Landroid/arch/lifecycle/LifecycleOwner;", "observer", "Landroid/arch/lifecycle/Observer;",
        "updateFavoriteTheaters", "networkOperations", "Lcom/brabelio/model/operations/NetworkOperations;", "customer",
        "Lcom/brabelio/model/core/Customer;", "theater", "addTheater", "", "handset_googlePlay"})
public final class FavoriteTheatersViewModel extends ad {
    @Nullable
    private LiveData<List<Theater>> favorites;

    @Nullable
    public final LiveData<List<Theater>> getFavorites() {
        return this.favorites;
    }

    public final void setFavorites(@Nullable LiveData<List<Theater>> favorites) {
        this.favorites = favorites;
    }

    public final void subscribeToFavoriteTheaters(@NotNull Context context, @NotNull p lifecycleOwner, @NotNull w<List<Theater>> observer) {
        fkj.f(context, "context");
        fkj.f(lifecycleOwner, "lifecycleOwner");
        fkj.f(observer, "observer");
        if (this.favorites != null) {
            LiveData<List<Theater>> favorites = this.favorites;
            if (favorites != null) {
                favorites.observe(lifecycleOwner, observer);
            }
        } else {
            // Held weakly so a pending load does not keep the owner alive.
            final WeakReference ownerRef = new WeakReference<>(lifecycleOwner);
            (new FavoriteTheatersRepository()).loadFavoriteTheaters(context, (RepositoryResultsListener) (new RepositoryResultsListener() {
                @Override
                public void onResults(Object result) {
                    this.onFavoritesLoaded((LiveData) result);
                }

                public final void onFavoritesLoaded(LiveData<List<Theater>> liveData) {
                    FavoriteTheatersViewModel.this.setFavorites(liveData);
                    if (ownerRef.get() != null) {
                        LiveData<List<Theater>> current = FavoriteTheatersViewModel.this.getFavorites();
                        if (current != null) {
                            Object owner = ownerRef.get();
                            if (owner == null) {
                                fkj.a();
                            }

                            current.observe((p) owner, observer);
                        }
                    }

                }
            }));
        }

    }

    // Supplies the no-op listener when the caller leaves it out.
    public static void getFavoriteTheaters$default(FavoriteTheatersViewModel model, Context context, RepositoryResultsListener listener, int mask, Object unused) {
        if ((mask & 2) != 0) {
            listener = (RepositoryResultsListener) NoOpResultsListener.INSTANCE;
        }

        model.getFavoriteTheaters(context, listener);
    }

    public final void getFavoriteTheaters(@NotNull Context context, @NotNull final RepositoryResultsListener<List<Theater>> listener) {
        fkj.f(context, "context");
        fkj.f(listener, "listener");
        if (this.favorites != null) {
            LiveData<List<Theater>> favorites = this.favorites;
            listener.onResults(favorites != null ? favorites.getValue() : null);
        } else {
            (new FavoriteTheatersRepository()).loadFavoriteTheaters(context, (RepositoryResultsListener) (new RepositoryResultsListener() {
                @Override
                public void onResults(Object result) {
                    this.onFavoritesLoaded((LiveData) result);
                }

                public final void onFavoritesLoaded(LiveData<List<Theater>> liveData) {
                    FavoriteTheatersViewModel.this.setFavorites(liveData);
                    RepositoryResultsListener target = listener;
                    LiveData<List<Theater>> current = FavoriteTheatersViewModel.this.getFavorites();
                    target.onResults(current != null ? (List<Theater>) current.getValue() : null);
                }
            }));
        }

    }

    public final void updateFavoriteTheaters(@NotNull Context context, @NotNull NetworkOperations networkOperations, @NotNull Customer customer, @NotNull Theater theater, boolean addTheater, @NotNull RepositoryResultsListener<Boolean> listener) {
        fkj.f(context, "context");
        fkj.f(networkOperations, "networkOperations");
        fkj.f(customer, "customer");
        fkj.f(theater, "theater");
        fkj.f(listener, "listener");
        (new FavoriteTheatersRepository()).updateFavoriteTheaters(context, networkOperations, customer, theater, addTheater, (RepositoryResultsListener) (new BooleanListenerForwarder(listener)));
    }
}
