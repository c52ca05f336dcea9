/*
 * Runs one of many unrelated deferred actions on a held object: rebuilding a media view, driving a
 * wheel picker's scroll, sending ad load failures and completion to listeners, expiring a stored
 * app set ID, timing out or showing a consent form, logging an app move to the background,
 * scrolling license text, counting down work, saving a scan and opening its result, hiding expand
 * buttons, serving debug connections, and cancelling or disposing. Each branch handles its own
 * kind and returns, except kind 2, which posts this same object again every 16 ms while its
 * scroller moves. Kind values with no case of their own, including 1, reach the default branch and
 * need a DisposeAction.
 */
package com.facebook.ads;

import analytics.BackgroundEventTask;
import analytics.EventLogger;
import analytics.LifecycleService;
import analytics.MeasurementLog;
import analytics.MeasurementScope;
import analytics.MeasurementSettings;
import analytics.SessionTimer;

import app.callbacks.SplashConsentCallback;

import app.adevents.AdEventListener;
import adclient.StubAdLoader;
import adclient.StubAdManager;
import adclient.StubInitializer;

import worker.DeferredTask;
import worker.TaskScheduler;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.google.android.gms.internal.ads.J9;
import com.google.android.gms.internal.ads.Uc;
import com.google.android.gms.internal.ads.ae;
import com.google.android.gms.internal.ads.fD;
import com.google.android.gms.internal.measurement.n1_2;
import com.google.android.gms.oss.licenses.OssLicensesActivity;
import com.galrifen.code.scanner.db.HistoryRoomListDatabase;
import com.galrifen.code.scanner.ui.MainScanningActivity;
import com.galrifen.code.scanner.ui.ScanCodeResultActivity;
import com.galrifen.code.scanner.ui.ScanResultActivity;
import com.galrifen.code.scanner.ui.SplashActivity;

import wheel.WheelAdapter;
import wheel.WheelView;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import consent.ConsentComponents;
import consent.ConsentError;
import consent.ConsentForm;
import consent.ConsentStatus;
import consent.FormLoadListener;
import consent.FormManager;
import consent.FormPresenter;
import consent.FormWebView;
import consent.ThreadChecks;

import app.util.Checks;

import appset.AppSetIdStore;
import checks.StateChecks;
import completion.CompletionHandle;
import debug.DebugServer;
import dispatch.DispatchRunnable;
import disposal.DisposeAction;
import app.history.db.HistoryEntity;
import history.HistoryRepository;
import app.history.db.HistoryViewModel;
import jobs.CancelAction;
import logging.DebugLog;
import oss.LicenseScroller;
import outline.Outlined;
import pending.PendingAction;
import threading.ThreadFlagTask;

/**
 * Performs one of many actions, chosen by kind, on target. target is cast to the type that kind
 * expects, so a mismatched pair fails with ClassCastException when run.
 */
public final class f_2 implements Runnable {
   /**
    * Chooses the branch in run(); it is final, so one instance always repeats the same action.
    */
   public final int kind;
   public final Object target;

   /**
    * Neither argument is checked here; a wrong target only shows up when run() casts it.
    */
   public f_2(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      switch(this.kind) {
         // Rebuilds the media view's API: drops child views and the old component API, makes a
         // fresh media view API for the stored context, attaches it, and only then initializes it
         // with the saved constructor params and the view itself.
         case 0:
            MediaView mediaView = (MediaView)this.target;
            mediaView.removeAllViews();
            mediaView.mAdComponentViewApi = null;
            mediaView.mMediaViewApi = DynamicLoaderFactory.makeLoader(mediaView.mConstructorParams.getContext())
                  .createMediaViewApi();
            mediaView.attachAdComponentViewApi(mediaView.mMediaViewApi);
            mediaView.mMediaViewApi.initialize(mediaView.mConstructorParams, mediaView);
            return;
         case 2:
            // Settles on the item under the wheel once scrolling stops, then keeps following the scroller each frame.
            WheelView wheelView = (WheelView)this.target;
            WheelAdapter adapter = wheelView.adapter;
            if (adapter != null) {
               int size = adapter.items.size();
               if (size != 0) {
                  if (wheelView.scroller.isFinished() && !wheelView.dragging) {
                     int itemHeight = wheelView.itemHeight;
                     // A zero item height would divide by zero in the index math below, so the
                     // selection step stops here.
                     if (itemHeight == 0) {
                        return;
                     }
                     // Index from offset: offset -250, height 50, start 2 and 4 items give (5 + 2)
                     // % 4 = 3; offset 250 gives (-5 + 2) % 4 = -3, which the next step turns into
                     // 1, since Java's % keeps the sign of the left operand.
                     int selected = (-wheelView.scrollOffset / itemHeight + wheelView.initialPosition) % size;
                     if (selected < 0) {
                        selected += size;
                     }
                     wheelView.selectedPosition = selected;
                     wheelView.onItemSelected(selected, wheelView.adapter.getItem(selected));
                  }
                  // While the scroller is still moving, its current Y becomes the new offset, the
                  // item now under the wheel is reported, and this runnable runs again after 16
                  // ms, about one frame at 60 fps, until the scroller finishes.
                  if (wheelView.scroller.computeScrollOffset()) {
                     int current = (-(wheelView.scrollOffset = wheelView.scroller.getCurrY()) / wheelView.itemHeight
                           + wheelView.initialPosition) % size;
                     if (current < 0) {
                        current += size;
                     }
                     wheelView.onItemScrolled(current, wheelView.adapter.getItem(current));
                     wheelView.postInvalidate();
                     wheelView.handler.postDelayed(this, 16L);
                  }
               }
            }

            return;
         // Tells the loader's listener that loading failed with code 1; a null listener means
         // nobody is told.
         case 3:
            AdEventListener managerListener = ((StubAdManager)this.target).loader.listener;
            if (managerListener != null) {
               try {
                  if (false) {
                     throw new RemoteException();
                  }

                  managerListener.onAdFailedToLoad(1);
               } catch (RemoteException e) {
                  ae.h("Could not notify onAdFailedToLoad event.", e);
               }
            }

            return;
         // Same failure report with code 1, sent straight to the loader's listener.
         case 4:
            AdEventListener loaderListener = ((StubAdLoader)this.target).listener;
            if (loaderListener != null) {
               try {
                  if (false) {
                     throw new RemoteException();
                  }

                  loaderListener.onAdFailedToLoad(1);
               } catch (RemoteException e) {
                  ae.h("Could not notify onAdFailedToLoad event.", e);
               }
            }

            return;
         // Reports initialization completion with an empty status list.
         case 5:
            J9 initListener = ((StubInitializer)this.target).statusListener;
            if (initListener != null) {
               try {
                  if (false) {
                     throw new RemoteException();
                  }

                  initListener.i3(Collections.emptyList());
               } catch (RemoteException e) {
                  ae.h("Could not notify onComplete event.", e);
               }
            }

            return;
         // Calls J(1) on the held object when it is not null.
         case 6:
            Uc uc = (Uc)this.target;
            if (uc != null) {
               try {
                  if (false) {
                     throw new RemoteException();
                  }

                  uc.J(1);
               } catch (RemoteException e) {
                  ae.i("#007 Could not call remote method.", e);
               }
            }

            return;
         case 7:
            ((PendingAction)this.target).perform();
            return;
         case 8:
            DeferredTask deferredTask = (DeferredTask)this.target;
            Thread.currentThread();
            deferredTask.getClass();
            deferredTask.execute();
            return;
         case 9:
            ((TaskScheduler)this.target).flush();
            return;
         case 10:
            AppSetIdStore store = (AppSetIdStore)this.target;
            // The value -1 means no last-used time was ever stored, and then the ID never expires.
            long lastUsedTime = AppSetIdStore.getPreferences(store.context).getLong("app_set_id_last_used_time", -1L);
            long expiryTime = -1L;
            // The app set ID expires 390 days after it was last used.
            if (lastUsedTime != -1L) {
               // 390 days in milliseconds: 390 × 86,400,000 = 33,696,000,000 added to the
               // last-used time.
               expiryTime = lastUsedTime + 33696000000L;
            }

            if (expiryTime != -1L && System.currentTimeMillis() > expiryTime) {
               Context context = store.context;
               SharedPreferences sharedPreferences = AppSetIdStore.getPreferences(context);
               android.content.SharedPreferences.Editor editor = sharedPreferences.edit();
               // The ID is removed first and the last-used time second; a failed commit is only
               // logged, and the second removal runs anyway.
               editor.remove("app_set_id");
               if (!editor.commit()) {
                  String s = String.valueOf(context.getPackageName());
                  Log.e("AppSet", s.length() != 0 ? "Failed to clear app set ID generated for App ".concat(s) : new String("Failed to clear app set ID generated for App "));
               }

               // Mode 0 is Context.MODE_PRIVATE.
               SharedPreferences sharedPreferences2 = context.getSharedPreferences("app_set_id_storage", 0);
               SharedPreferences.Editor editor2 = sharedPreferences2.edit();
               editor2.remove("app_set_id_last_used_time");
               if (!editor2.commit()) {
                  String s2 = String.valueOf(context.getPackageName());
                  Log.e("AppSet", s2.length() != 0 ? "Failed to clear app set ID last used time for App ".concat(s2) : new String("Failed to clear app set ID last used time for App "));
               }
            }

            return;
         case 11:
            // Error code 4 marks the web view timeout.
            ConsentError error = new ConsentError(4, "Web view timed out.");
            FormWebView webView = (FormWebView)this.target;
            // getAndSet(null) reads and clears the slot in one step, so a later getAndSet on it
            // sees null and this listener is told at most once through this slot.
            FormLoadListener pendingListener = webView.pendingListener.getAndSet(null);
            if (pendingListener != null) {
               pendingListener.onFailure(error.toFormError());
            }

            return;
         // Target holds the splash activity and the dismissal callback. A satisfied consent status
         // calls the callback with null at once; otherwise the available form is loaded into the
         // web view through a presenter, and with no form the failure callback gets error code 3.
         // Both thread checks run, so this needs the main thread.
         case 12:
            androidx.privacysandbox.ads.adservices.java.internal.a_2 pair = (androidx.privacysandbox.ads.adservices.java.internal.a_2) this.target;
            SplashActivity splashActivity = (SplashActivity) pair.b_3;
            SplashConsentCallback listener = (SplashConsentCallback) pair.c;
            Checks.checkNotNull(splashActivity, "this$0");
            Checks.checkNotNull(listener, "$onConsentFormDismissedListener");

            if (((ConsentStatus) ConsentComponents.from(splashActivity).statusProvider.get()).isSatisfied()) {
               listener.onConsentInfoUpdated(null);
            } else {
               FormManager formManager = (FormManager) ConsentComponents.from(splashActivity).formManagerProvider.get();
               ThreadChecks.ensureMainThread();
               FormPresenter presenter = new FormPresenter(splashActivity, listener);
               android.support.v4.media.session.i_2 failureCallback = new android.support.v4.media.session.i_2(listener, 9);
               formManager.getClass();
               ThreadChecks.ensureMainThread();
               ConsentForm form = (ConsentForm) formManager.availableForm.get();
               if (form == null) {
                  failureCallback.a(new ConsentError(3, "No available form can be built.").toFormError());
               } else {
                  FormPresenter formPresenter = (FormPresenter) formManager.presenterProvider.get();
                  // The form is set on the presenter before the web view load that uses it starts.
                  formPresenter.form = form;
                  ((FormWebView) formPresenter.getComponents().webViewProvider.get()).load(presenter, failureCallback);
               }
            }

            return;
         // Handles a move to the background: checks the service, logs the move and sets the
         // background flag, ends the session at the task's elapsed time unless the config skips
         // that (cancelling the session timer first), then logs an "_ab" event with an empty
         // bundle and origin "auto" at the task's timestamp. Each component passes its check call
         // before use.
         case 13:
            BackgroundEventTask task = (BackgroundEventTask)this.target;
            n1_2 owner = task.owner;
            ((LifecycleService)owner.c).verify();
            MeasurementLog log = ((MeasurementScope)((LifecycleService)owner.c).scope).log;
            MeasurementScope.checkLog(log);
            log.backgroundChannel.log("Application going to the background");
            MeasurementSettings settings = ((MeasurementScope)((LifecycleService)owner.c).scope).settings;
            MeasurementScope.checkSettings(settings);
            settings.backgroundFlag.set(true);
            Bundle bundle = new Bundle();
            if (!((MeasurementScope)((LifecycleService)owner.c).scope).config.skipSessionEnd()) {
               ((SessionTimer)((LifecycleService)owner.c).sessionHandler.timer).cancel();
               ((LifecycleService)owner.c).sessionHandler.endSession(task.elapsedRealtime, false, false);
            }
            EventLogger eventLogger = ((MeasurementScope)((LifecycleService)owner.c).scope).eventLogger;
            MeasurementScope.checkEventLogger(eventLogger);
            eventLogger.logEvent(task.timestamp, bundle, "auto", "_ab");
            return;
         // Scrolls the container so the text line that holds offset e sits at its top; the text
         // view's layout must already exist, so the text has to be laid out first.
         case 14:
            LicenseScroller licenseScroller = (LicenseScroller)this.target;
            int lineForOffset = ((OssLicensesActivity)licenseScroller.activity).d.getLayout()
                  .getLineForOffset(((OssLicensesActivity)licenseScroller.activity).e);
            int lineTop = ((OssLicensesActivity)licenseScroller.activity).d.getLayout().getLineTop(lineForOffset);
            ((OssLicensesActivity)licenseScroller.activity).c.scrollTo(0, lineTop);
            return;
         // Marks the flag held by the task as true.
         case 15:
            ((ThreadFlagTask)this.target).threadFlag.set(Boolean.TRUE);
            return;
         // Counts down one unit of work: the new count must not be negative, and only the drop to
         // zero (1 to 0, not 2 to 1) calls c() and then clears the flag.
         case 16:
            fD counter = (fD)this.target;
            int decrementAndGet = ((AtomicInteger)counter.b_3).decrementAndGet();
            StateChecks.check(decrementAndGet < 0 ? false : true);
            if (decrementAndGet == 0) {
               counter.c();
               ((AtomicBoolean)counter.c).set(false);
            }
            return;
         case 17:
            ((CompletionHandle)this.target).callback.complete();
            return;
         case 18:
            SystemClock.uptimeMillis();
            Outlined.consume(this.target);
            throw null;
         // Ends scanning, queues the last history entry for saving on the database executor, then
         // opens the result screen; the save is not awaited, so the screen may open before the row
         // is written.
         case 19:
            android.support.v4.media.session.i_2 scanCallback = (android.support.v4.media.session.i_2)this.target;
            MainScanningActivity scanningActivity = (MainScanningActivity)scanCallback.b_3;
            scanningActivity.scanning = false;
            HistoryViewModel viewModel = scanningActivity.historyViewModel;
            HistoryEntity entity = scanningActivity.lastEntity;
            HistoryRepository repository = viewModel.repository;
            repository.getClass();
            HistoryRoomListDatabase.databaseExecutor.execute(new androidx.browser.trusted.d(29, repository, entity));
            MainScanningActivity resultActivity = (MainScanningActivity)scanCallback.b_3;
            resultActivity.startActivity(resultActivity.resultIntent);
            return;
         case 20:
            ScanCodeResultActivity codeResultActivity = (ScanCodeResultActivity)this.target;
            if (codeResultActivity.resultText.getLineCount() <= 3) {
               // The expand button is hidden when the text fits in three lines or fewer.
               codeResultActivity.expandButton.setVisibility(View.GONE);
            }
            return;
         // Same three-line rule as kind 20, for the other result screen.
         case 21:
            ScanResultActivity scanResultActivity = (ScanResultActivity)this.target;
            if (scanResultActivity.resultText.getLineCount() <= 3) {
               scanResultActivity.expandButton.setVisibility(View.GONE);
            }
            return;
         // Binds a server socket on the configured port and accepts connections without end, each
         // one handled by a DispatchRunnable of kind 6 on a new thread. The loop exits only
         // through an IOException, such as a failed bind or a closed socket, which is logged as
         // shutdown; until then the thread running this is blocked.
         case 22:
            DebugServer debugServer = (DebugServer)this.target;
            DebugLog logger = DebugServer.logger;
            debugServer.getClass();
            try {
               debugServer.serverSocket = new ServerSocket(debugServer.port);
               // Each accepted connection is handled on its own thread.
               while (true) {
                  Socket socket = debugServer.serverSocket.accept();
                  new Thread(new DispatchRunnable(6, debugServer, socket)).start();
               }
            } catch (IOException e1) {
               DebugServer.logger.warn("Debugger server shut down.", e1);
               return;
            }
         // Cancels the held task.
         case 23:
            ((CancelAction)this.target).task.cancel();
            return;
         // Any kind without a case, including 1, lands here and must hold a DisposeAction.
         default:
            ((DisposeAction)this.target).resource.dispose();
            return;
      }
   }

   /**
    * Builds the app set ID expiry action of kind 10.
    */
   public f_2(AppSetIdStore store) {
      this.kind = 10;
      this.target = store;
   }
}
