/*
 * Builds and caches one component per string key, and the constructor overload used decides which
 * kind. Each constructor reads the app context and stores a matching dependency and kind.
 * computeValue later casts that dependency back according to kind. The key becomes the model entry
 * of the logger or component it builds.
 */
package app.mlkit;

import android.content.Context;

import java.util.HashMap;

import common.AppInstance;
import app.common.CommonUtils;
import common.ComponentOptions;
import app.common.ReflectionCache;
import common.TaskDispatcher;

import events.ModelLogger;

import support.ContextOptions;

import app.util.ThrottledLogger;

public final class MlComponentFactory extends ReflectionCache {

    /**
     * Holds an MlTransportProvider when kind is 0 or 1 and a ContextOptions when kind is 2;
     * computeValue casts it by kind, so the two fields must stay paired.
     */
    public final Object dependency;
    public final int kind;

    /**
     * Kind 0 pairs with a provider of variant 0, whose supplier passes the byte-array transformer.
     */
    public MlComponentFactory(){
        super(0);
        kind = 0;
        AppInstance firebaseApp = AppInstance.getInstance();
        Context firebaseContext = firebaseApp.getContext();
        dependency = new MlTransportProvider(firebaseContext, 0);
    }

    /**
     * Only the parameter's type selects this overload and its value is ignored; kind 2 is backed
     * by ContextOptions instead of a transport provider.
     */
    public MlComponentFactory(Object dummy){
        super(0);
        kind = 2;
        AppInstance firebaseApp = AppInstance.getInstance();
        dependency = new ContextOptions(firebaseApp.getContext(), 20);
    }

    /**
     * As with the Object overload, the int value is ignored; kind 1 pairs with a provider of
     * variant 1, whose supplier passes the JSON logger transformer.
     */
    public MlComponentFactory(int dummy){
        super(0);
        kind = 1;
        AppInstance firebaseApp = AppInstance.getInstance();
        Context firebaseContext = firebaseApp.getContext();
        dependency = new MlTransportProvider(firebaseContext, 1);
    }


    @Override
    public final Object getMemberKey(java.lang.reflect.Member member) {
        // Each member serves as its own cache key.
        return member;
    }

    @Override
    public final boolean usesSuperTypes() {
        return false;
    }

    @Override
    public final Object computeValue(Object key){
        // A non-string key fails here with ClassCastException before any branch runs.
        String modelEntry = (String) key;
        AppInstance firebaseApp = AppInstance.getInstance();
        MlTransportProvider provider;

        switch(kind){
            case 1 ->{
                provider = (MlTransportProvider) dependency;
                Context firebaseContext = firebaseApp.getContext();
                ComponentOptions options = (ComponentOptions) firebaseApp.get(ComponentOptions.class);

                return new ThrottledLogger(firebaseContext, options, provider, modelEntry);
            }
            case 2 ->{
                ContextOptions contextOptions = (ContextOptions) dependency;
                Context firebaseContext = firebaseApp.getContext();
                ComponentOptions options = (ComponentOptions) firebaseApp.get(ComponentOptions.class);

                return new ModelLogger(firebaseContext, options, contextOptions, modelEntry);
            }
            // Kind 0, and any other kind, submits a check-in task for the entry and a config task
            // to the dispatcher, then returns the new MlComponent right after both submissions.
            default ->{
                 Context firebaseContext = firebaseApp.getContext();
                 ComponentOptions options = (ComponentOptions) firebaseApp.get(ComponentOptions.class);
                 MlComponent frc = new MlComponent();

                 new HashMap<>();
                 new HashMap<>();

                 String packageName = firebaseContext.getPackageName();
                 CommonUtils.getAppVersion(firebaseContext);

                 TaskDispatcher dispatcher = TaskDispatcher.getInstance();
                 CheckinTask checkin_task = new CheckinTask(modelEntry, 0);
                 dispatcher.submit(checkin_task);

                 TaskDispatcher dispatcher2 = TaskDispatcher.getInstance();
                 ConfigTask config_task = new ConfigTask(options, 0);
                 dispatcher2.submit(config_task);

                return frc;

            }
        }
    }

}
