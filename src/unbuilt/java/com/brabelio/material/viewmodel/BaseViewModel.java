package com.brabelio.material.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;

import com.brabelio.BrabelioHandsetApplication;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import unnamed.IHandsetAnalyticsTracker;
import unnamed.UrbanAirshipController;
import unnamed.CustomerManager;
import unnamed.NewLocationManager;
import unnamed.StorageManager;
import unnamed.NetworkOperations;
import unnamed.BrabelioNotificationManager;
import unnamed.fak;
import unnamed.fkj;

@fak(a = 1, b = {1, 1, 10}, c = {1, 0, 2}, d = "\0J\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u0016\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u001e\u0010\u0005\u001a\u00020\u00068\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0007\u0010\b\"\u0004\b\t\u0010\nR\u001e\u0010\u000b\u001a\u00020\f8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\r\u0010\u000e\"\u0004\b\u000f\u0010\u0010R\u001e\u0010\u0011\u001a\u00020\u00128\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0013\u0010\u0014\"\u0004\b\u0015\u0010\u0016R\u001e\u0010\u0017\u001a\u00020\u00188\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0019\u0010\u001a\"\u0004\b\u001b\u0010\u001cR\u001e\u0010\u001d\u001a\u00020\u001e8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001f\u0010 \"\u0004\b!\u0010\"R\u001e\u0010#\u001a\u00020$8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b%\u0010&\"\u0004\b'\u0010(R\u001e\u0010)\u001a\u00020*8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b+\u0010,\"\u0004\b-\u0010.\u00a8\u0006/", e = {"Lcom/brabelio/material/viewmodel/BaseViewModel;",
        "Landroid/arch/lifecycle/AndroidViewModel;", "application", "Landroid/app/Application;",
        "(Landroid/app/Application;)V", "analyticsManager", "Lcom/brabelio/analytics/IHandsetAnalyticsTracker;",
        "getAnalyticsManager", "()Lcom/brabelio/analytics/IHandsetAnalyticsTracker;", "setAnalyticsManager",
        "(Lcom/brabelio/analytics/IHandsetAnalyticsTracker;)V", "customerManager",
        "Lcom/brabelio/model/managers/CustomerManager;", "getCustomerManager",
        "()Lcom/brabelio/model/managers/CustomerManager;", "setCustomerManager",
        "(Lcom/brabelio/model/managers/CustomerManager;)V", "locationManager",
        "Lcom/brabelio/model/managers/NewLocationManager;", "getLocationManager",
        "()Lcom/brabelio/model/managers/NewLocationManager;", "setLocationManager",
        "(Lcom/brabelio/model/managers/NewLocationManager;)V", "networkOperations",
        "Lcom/brabelio/model/operations/NetworkOperations;", "getNetworkOperations",
        "()Lcom/brabelio/model/operations/NetworkOperations;", "setNetworkOperations",
        "(Lcom/brabelio/model/operations/NetworkOperations;)V", "notificationManager",
        "Lcom/brabelio/notifications/BrabelioNotificationManager;", "getNotificationManager",
        "()Lcom/brabelio/notifications/BrabelioNotificationManager;", "setNotificationManager",
        "(Lcom/brabelio/notifications/BrabelioNotificationManager;)V", "storageManager",
        "Lcom/brabelio/model/managers/StorageManager;", "getStorageManager",
        "()Lcom/brabelio/model/managers/StorageManager;", "setStorageManager",
        "(Lcom/brabelio/model/managers/StorageManager;)V", "urbanAirshipController",
        "Lcom/brabelio/controllers/UrbanAirshipController;", "getUrbanAirshipController",
        "()Lcom/brabelio/controllers/UrbanAirshipController;", "setUrbanAirshipController",
        "(Lcom/brabelio/controllers/UrbanAirshipController;)V", "handset_googlePlay"})
public class BaseViewModel extends AndroidViewModel {
    @Inject
    @NotNull
    public NetworkOperations networkOperations;
    @Inject
    @NotNull
    public StorageManager storageManager;
    @Inject
    @NotNull
    public NewLocationManager locationManager;
    @Inject
    @NotNull
    public CustomerManager customerManager;
    @Inject
    @NotNull
    public IHandsetAnalyticsTracker analyticsManager;
    @Inject
    @NotNull
    public UrbanAirshipController urbanAirshipController;
    @Inject
    @NotNull
    public BrabelioNotificationManager notificationManager;

    public BaseViewModel(@NotNull Application application) {
        super(application);
        fkj.f(application, "application");
        ((BrabelioHandsetApplication) application).getAppComponent().inject(this);
    }

    public final void setNetworkOperations(@NotNull NetworkOperations networkOperations) {
        fkj.f(networkOperations, "<set-?>");
        this.networkOperations = networkOperations;
    }

    @NotNull
    public final NetworkOperations getNetworkOperations() {
        NetworkOperations networkOperations = this.networkOperations;
        if (networkOperations == null) {
            fkj.c("networkOperations");
        }

        return networkOperations;
    }

    public final void setStorageManager(@NotNull StorageManager storageManager) {
        fkj.f(storageManager, "<set-?>");
        this.storageManager = storageManager;
    }

    @NotNull
    public final StorageManager getStorageManager() {
        StorageManager storageManager = this.storageManager;
        if (storageManager == null) {
            fkj.c("storageManager");
        }

        return storageManager;
    }

    public final void setLocationManager(@NotNull NewLocationManager locationManager) {
        fkj.f(locationManager, "<set-?>");
        this.locationManager = locationManager;
    }

    @NotNull
    public final NewLocationManager getLocationManager() {
        NewLocationManager locationManager = this.locationManager;
        if (locationManager == null) {
            fkj.c("locationManager");
        }

        return locationManager;
    }

    public final void setCustomerManager(@NotNull CustomerManager customerManager) {
        fkj.f(customerManager, "<set-?>");
        this.customerManager = customerManager;
    }

    @NotNull
    public final CustomerManager getCustomerManager() {
        CustomerManager customerManager = this.customerManager;
        if (customerManager == null) {
            fkj.c("customerManager");
        }

        return customerManager;
    }

    public final void setAnalyticsManager(@NotNull IHandsetAnalyticsTracker analyticsManager) {
        fkj.f(analyticsManager, "<set-?>");
        this.analyticsManager = analyticsManager;
    }

    @NotNull
    public final IHandsetAnalyticsTracker getAnalyticsManager() {
        IHandsetAnalyticsTracker analyticsManager = this.analyticsManager;
        if (analyticsManager == null) {
            fkj.c("analyticsManager");
        }

        return analyticsManager;
    }

    public final void setUrbanAirshipController(@NotNull UrbanAirshipController urbanAirshipController) {
        fkj.f(urbanAirshipController, "<set-?>");
        this.urbanAirshipController = urbanAirshipController;
    }

    @NotNull
    public final UrbanAirshipController getUrbanAirshipController() {
        UrbanAirshipController urbanAirshipController = this.urbanAirshipController;
        if (urbanAirshipController == null) {
            fkj.c("urbanAirshipController");
        }

        return urbanAirshipController;
    }

    public final void setNotificationManager(@NotNull BrabelioNotificationManager notificationManager) {
        fkj.f(notificationManager, "<set-?>");
        this.notificationManager = notificationManager;
    }

    @NotNull
    public final BrabelioNotificationManager getNotificationManager() {
        BrabelioNotificationManager notificationManager = this.notificationManager;
        if (notificationManager == null) {
            fkj.c("notificationManager");
        }

        return notificationManager;
    }
}
