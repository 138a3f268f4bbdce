package app.injection;

import android.content.Context;

import androidx.security.crypto.MasterKey;
import androidx.work.Configuration;

import app.media.LicenseProvider;
import app.startup.StartupInitializer;
import app.support.HelpLinkProviderFactory;

import com.veldario.veldario.androidui.VeldarioApplication;

import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;

import initializer.AppInitializer;
import initializer.Initializer;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import logging.DebugLogger;

/**
 * The component implementation that Dagger would generate for AppComponent, written by hand: one
 * provider per binding, built from the project's generated factories where they exist. Bindings
 * of the application scope are held in DoubleCheck providers, so they are made once.
 */
public final class AppComponentImpl implements AppComponent {

    public final VeldarioApplication application;

    public final Provider<Context> contextProvider;

    public final Provider<MasterKey> masterKeyProvider;

    public final Provider<LicenseProvider> licenseProvider;

    public final Provider<AppInitializer> appInitializerProvider;

    AppComponentImpl(VeldarioApplication application) {
        this.application = application;
        this.contextProvider = () -> application;
        this.masterKeyProvider = DoubleCheck.provider(this::newMasterKey);
        this.licenseProvider = () -> (LicenseProvider) HelpLinkProviderFactory.InstanceHolder.INSTANCE.get();
        this.appInitializerProvider = DoubleCheck.provider(this::newAppInitializer);
    }

    /** The key of the app's encrypted preferences, in the Android key store. */
    private MasterKey newMasterKey() {
        try {
            return new MasterKey.Builder(contextProvider.get())
                    .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                    .build();
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The start-up steps, in the order they run. */
    private AppInitializer newAppInitializer() {
        Set<Initializer> initializers = new LinkedHashSet<>();
        initializers.add(new StartupInitializer(new DebugLogger()));
        return new AppInitializer(initializers);
    }

    /** The injectors of the activities, services and receivers, by class. */
    private Map<Class<?>, Provider<dagger.android.AndroidInjector.Factory<?>>> androidInjectorFactories() {
        Map<Class<?>, Provider<dagger.android.AndroidInjector.Factory<?>>> map = new HashMap<>();
        return map;
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(androidInjectorFactories(), Collections.emptyMap());
    }

    @Override
    public void inject(VeldarioApplication instance) {
        DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
        instance.appInitializer = appInitializerProvider.get();
        instance.masterKey = masterKeyProvider.get();
        instance.licenseProvider = licenseProvider.get();
    }

    static final class FactoryImpl implements AppComponent.Factory {
        @Override
        public AppComponent create(VeldarioApplication application) {
            java.util.Objects.requireNonNull(application);
            return new AppComponentImpl(application);
        }
    }
}
