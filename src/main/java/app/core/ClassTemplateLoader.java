/*
 * Packs many unrelated roles into one mutable object: kind, set by the constructor, picks the
 * role, and the four untyped slots first to fourth hold that role's state. Each method casts the
 * slots it needs, so it works only on an object built for its role. The roles shown include a
 * class-path template source with a wildcard lookup, nested scopes driven by an Evaluator, a
 * serial task queue on a one-thread pool, a serial chain of pending results and a persisted
 * parameter bundle. Others are two validating builders, a throwable snapshot and a small set that
 * moves to a HashSet after two values.
 */
package app.core;

import app.async.PendingResult;
import app.async.PendingResultImpl;

import app.config.AnalyticsLog;
import app.config.AnalyticsPreferences;
import app.config.AnalyticsService;

import app.crash.BinaryImage;
import app.crash.OperatingSystem;

import app.events.EventSource;
import app.jobs.QueuedTask;
import app.listeners.SourceListener;
import app.modules.ModuleRegistry;
import app.parser.ParserElement;
import app.payload.PayloadKinds;
import app.quoting.Quoting;
import app.script.Evaluator;
import app.state.States;
import app.strings.TextOps;

import app.templates.FoundResult;
import app.templates.LookupResult;
import app.templates.NotFoundResult;
import app.templates.SourceCache;
import app.templates.SourceLoader;
import app.templates.UrlSource;

import app.trace.StackTraceTrimmer;

import app.util.Checks;
import app.util.ClassNames;

import app.validation.Guard;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.login.A_2;
import com.google.android.gms.internal.ads.Gv;
import com.google.android.gms.internal.measurement.b4_2;
import com.google.android.gms.internal.measurement.h0_2;
import com.google.android.gms.internal.measurement.h1_2;
import com.google.android.gms.internal.measurement.m_2;
import com.google.android.gms.internal.measurement.n1_2;
import com.google.android.gms.internal.measurement.n_2;
import com.google.android.gms.internal.measurement.o_2;

import ezvcard.io.html.HCardPage;

import freemarker.template.Template;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One class serving several roles; {@link #kind} selects the role and the four
 * slots hold that role's state.
 */
public final class ClassTemplateLoader
        implements ViewBinding, SourceLoader {

    public static A_2 sharedInstance;
    public static Boolean cachedFlag;

    /**
     * Role selector set by every constructor; toString is the only shown method that branches on
     * it, and it gives custom text just for 18.
     */
    public int kind;

    /**
     * Untyped slots whose meaning depends on kind; in kind 6, for example, first is the parent
     * scope, second the evaluator, third the local bindings and fourth the names that put2 and
     * putLocal leave untouched.
     */
    public Object second;
    public Object third;
    public Object fourth;
    public Object first;

    /**
     * Sets up the roles that need fresh containers; kinds 11 and 12 leave all four slots null,
     * which is the state addIfAbsent starts from, and any kind without a case gets an empty list
     * in second and an empty string in fourth.
     */
    public ClassTemplateLoader(int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                fourth = Collections.emptyList();
                break;
            case 5: {
                // Kind 5 wires a runtime: first is a new Evaluator, third a root scope with no
                // parent, second a child scope of that root, and fourth a module registry that the
                // root scope exposes under require.
                Evaluator evaluator = new Evaluator(16);
                first = evaluator;
                ClassTemplateLoader base = new ClassTemplateLoader(null, evaluator);
                third = base;
                second = base.newChild();
                ModuleRegistry globalMap = new ModuleRegistry(8);
                fourth = globalMap;
                base.put2("require", new b4_2(globalMap));
                // Goes straight into the registry's map rather than through a scope.
                globalMap.entries.put("internal.platform", h0_2.a);
                ((ClassTemplateLoader) third).put2("runtime.counter", new com.google.android.gms.internal.measurement.g_2(0.0));
                break;
            }
            case 11:
            case 12:
                break;
            case 14:
                first = new JSONObject();
                second = PayloadKinds.DEFAULT;
                third = new JSONArray();
                fourth = new JSONObject();
                break;
            case 16: {
                // Kind 16 is a serial task queue: third holds waiting tasks, fourth the task
                // handed to the pool, first the pool's work queue and second a pool with one core
                // and one maximum thread, so tasks run one at a time.
                third = new ArrayDeque<>();
                fourth = null;
                LinkedBlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>();
                first = workQueue;
                second = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, workQueue);
                break;
            }
            default:
                first = null;
                second = new ArrayList<>();
                third = null;
                fourth = "";
                break;
        }
    }

    /**
     * Kind 7 persists a parameter bundle under the fixed preferences key in first; second is the
     * empty fallback bundle, third the lazily loaded cache and fourth the preferences owner.
     */
    public ClassTemplateLoader(AnalyticsPreferences owner) {
        this.kind = 7;
        fourth = owner;
        String namespace = "default_event_parameters";
        Guard.checkNotEmpty(namespace);
        first = namespace;
        second = new Bundle();
    }

    public ClassTemplateLoader(String loadingThread, String classLoader, int maxThreads) {
        this(loadingThread, classLoader);
        this.kind = 19;
    }

    public ClassTemplateLoader(Template template, int ignore) {
        this(template);
        this.kind = 19;
    }

    public ClassTemplateLoader(String loadingThread, String classLoader) {
        this.kind = 19;
        first = null;
        second = loadingThread;
        third = classLoader;
        fourth = null;
    }

    public ClassTemplateLoader(Throwable throwable, StackTraceTrimmer stackTraceFormatter) {
        this.kind = 13;
        first = throwable.getLocalizedMessage();
        second = throwable.getClass().getName();
        third = stackTraceFormatter.trim(throwable.getStackTrace());
        Throwable cause = throwable.getCause();
        fourth = cause != null ? new ClassTemplateLoader(cause, stackTraceFormatter) : null;
    }

    public ClassTemplateLoader(TextOps resolver) {
        this();
        this.kind = 18;
    }

    public ClassTemplateLoader(ParserElement source) {
        this(source, 0);
        this.kind = 19;
    }

    public ClassTemplateLoader(ParserElement source, int mode) {
        this.kind = 19;
        first = null;
        second = null;
        third = null;
        fourth = source;
    }

    /**
     * Kind 8 keeps the callback in second and the adapter in third, and registers a SourceListener
     * bound to this object, which it keeps in fourth; first starts as an empty set.
     */
    public ClassTemplateLoader(EventSource adapter, n1_2 callback) {
        this.kind = 8;
        second = callback;
        third = adapter;
        SourceListener listener = new SourceListener(this, 0);
        fourth = listener;
        adapter.addListener(listener);
        first = new HashSet<>();
    }

    public ClassTemplateLoader(Template template) {
        this.kind = 19;
        first = template;
        second = null;
        third = null;
        fourth = null;
    }

    /**
     * Kind 20 is a cache lookup key; the locale is dropped to null when the cache has localized
     * lookup turned off, so the locale then plays no part in it.
     */
    public ClassTemplateLoader(SourceCache cache, String name, Locale locale, Object customLookupCondition) {
        this.kind = 20;
        this.fourth = cache;
        Locale lookupLocale = !cache.localizedLookup ? null : locale;
        this.first = name;
        this.second = lookupLocale;
        this.third = customLookupCondition;
    }

    /**
     * Fills every slot as given; roles with no dedicated constructor shown here, such as the two
     * builders, must get their slots this way or by writing the public fields.
     */
    public ClassTemplateLoader(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * For kind 10 this sets up a serial chain. second is the tail from Checks.resolved(null),
     * third the lock for submit and submitTask and fourth a ThreadLocal, and a first task runs on
     * the executor at once. Any other kind gets two empty lists and States.INITIAL.
     */
    public ClassTemplateLoader(Executor executor, int kind) {
        this.kind = kind;
        if (kind != 10) {
            this.second = new ArrayList<>();
            this.third = new ArrayList<>();
            this.fourth = States.INITIAL;
            this.first = executor;
            return;
        }
        this.second = Checks.resolved(null);
        this.third = new Object();
        this.fourth = new ThreadLocal<>();
        this.first = executor;
        executor.execute(new com.facebook.ads.f_2(this, 15));
    }

    /**
     * Kind 6 scope: third maps names bound here to values, the keys of fourth are names that put2
     * and putLocal refuse to change, and first is the enclosing scope or null at the root.
     */
    public ClassTemplateLoader(ClassTemplateLoader parent, Evaluator evaluator) {
        this.kind = 6;
        this.third = new HashMap<>();
        this.fourth = new HashMap<>();
        this.first = parent;
        this.second = evaluator;
    }

    public ClassTemplateLoader(Object request) {
        this.kind = 1;
        this.first = request;
    }

    /**
     * Kind 18 resolves resources through HCardPage with Class.getResource; the base path is
     * converted to forward slashes and gets a trailing slash when it is non-empty.
     */
    public ClassTemplateLoader() {
        this.kind = 18;
        second = HCardPage.class;
        third = null;
        String basePackagePath = "".replace('\\', '/');
        if (basePackagePath.length() > 0 && !basePackagePath.endsWith("/")) {
            basePackagePath = basePackagePath.concat("/");
        }
        // A leading slash is stripped only in the class-loader form (third set), since
        // ClassLoader.getResource takes names without one while Class.getResource treats a leading
        // slash as absolute.
        fourth = third != null && basePackagePath.startsWith("/")
                ? basePackagePath.substring(1) : basePackagePath;
    }

    /**
     * Returns true when value was already present and false when it was added. The first two
     * distinct values sit in second and third without allocation. For example a, b, a returns
     * false, false, true; a later c builds the set {a, b, c} and returns false.
     */
    public final boolean addIfAbsent(String value) {
        boolean dup = false;

        if (second == null) {
            second = value;
            return dup;
        }

        if (value.equals(second)) {
            return !dup;
        }

        if (third == null) {
            third = value;
            return dup;
        }

        if (value.equals(third)) {
            return !dup;
        }

        if (fourth == null) {
            // Created for the third distinct value; second and third are still compared before the
            // set, so they must stay in it too.
            fourth = new HashSet(16);
            ((HashSet) fourth).add(second);
            ((HashSet) fourth).add(third);
        }

        // HashSet.add returns false for a duplicate, so the negation reports presence.
        return !((HashSet) fourth).add(value);
    }

    /**
     * Runs each form in order and returns the last result, or n_2.q0 when forms is empty. A result
     * that is an o_2 or m_2 is passed back through the Evaluator in first with the given binder.
     * It expects the kind 5 layout, with the root scope in third.
     */
    public final n_2 evaluate(ClassTemplateLoader binder, h1_2... forms) {
        n_2 result = n_2.q0;

        for (h1_2 form : forms) {
            result = Gv.r(form);
            Gv.i1((ClassTemplateLoader) third);

            boolean simple = (result instanceof o_2);
            if (simple || (result instanceof m_2)) {
                Evaluator vm = (Evaluator) first;
                result = vm.evaluate(binder, result);
            }
        }

        return result;
    }

    /**
     * Evaluates the operands in this scope, in the order operands.x() yields their keys, and stops
     * at the first result that is an f_2, returning it; otherwise it returns the last result, or
     * n_2.q0 when there are no operands.
     */
    public final n_2 evaluateAll(com.google.android.gms.internal.measurement.d operands) {
        n_2 last = n_2.q0;

        Iterator it = operands.x();
        while (it.hasNext()) {
            Integer slot = (Integer) it.next();
            n_2 node = operands.u(slot);
            Evaluator vm = (Evaluator) second;
            last = vm.evaluate(this, node);
            if (last instanceof com.google.android.gms.internal.measurement.f_2) break;
        }

        return last;
    }

    /**
     * Evaluates one node in this scope with the evaluator in second.
     */
    public final n_2 execute(n_2 node) {
        return ((Evaluator) second).evaluate(this, node);
    }

    /**
     * Moves the next waiting task into fourth and starts it on the one-thread pool; with an empty
     * deque fourth becomes null, which tells enqueue that nothing is running.
     */
    public final void executeNext() {
        fourth = ((ArrayDeque) third).poll();
        if (fourth != null) {
            ((QueuedTask) fourth).executeOnExecutor((ThreadPoolExecutor) second);
        }
    }

    /**
     * Each task gets this object as owner before it is queued; it starts at once only when no task
     * is current, otherwise it waits for a later executeNext.
     */
    public final void enqueue(QueuedTask task) {
        task.owner = this;
        ((ArrayDeque) third).add(task);
        if ((QueuedTask) fourth == null) {
            executeNext();
        }
    }

    /**
     * Validates and builds a BinaryImage: first (base address), second (size) and third (name) are
     * required, and fourth is passed through even when null. The message names every missing
     * field; with only the base address set it reads Missing required properties: size name.
     */
    public final BinaryImage buildBinaryImage() {
        String missing;
        if ((Long) first == null) {
            missing = " baseAddress";
        } else {
            missing = "";
        }
        if ((Long) second == null) {
            missing = missing.concat(" size");
        }
        if ((String) third == null) {
            missing = missing + " name";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new BinaryImage((Long) first, (Long) second, (String) third, (String) fourth);
    }

    /**
     * Same check for OperatingSystem, but all four slots are required; with none set the message
     * ends platform version buildVersion jailbroken.
     */
    public final OperatingSystem buildOperatingSystem() {
        String missing;
        if ((Integer) first == null) {
            missing = " platform";
        } else {
            missing = "";
        }
        if ((String) second == null) {
            missing = missing.concat(" version");
        }
        if ((String) third == null) {
            missing = missing + " buildVersion";
        }
        if ((Boolean) fourth == null) {
            missing = missing + " jailbroken";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new OperatingSystem((Integer) first, (String) second, (String) third, (Boolean) fourth);
    }

    /**
     * Looks up a name in the cache held in fourth, where one * path segment means the rest of the
     * path may sit in the directory before it or in any of its parents. A name without '*' (char
     * 42), or with '*' only inside a segment, is looked up as is. A name starting with / is
     * rejected as not normalized.
     */
    public final LookupResult findEntry(String name) throws IOException {
        if (name.startsWith("/")) {
            throw new IllegalArgumentException("Non-normalized name, starts with \"/\": " + name);
        }

        SourceCache pt = (SourceCache) fourth;

        int starIdx = name.indexOf(42);
        LookupResult miss = NotFoundResult.INSTANCE;

        if (starIdx == -1) {
            Object payload = pt.findSource(name);

            if (payload != null) {
                return new FoundResult(name, payload);
            } else {
                return miss;
            }
        } else {
            StringTokenizer segmentizer = new StringTokenizer(name, "/");
            ArrayList segments = new ArrayList();
            int starPos = -1;

            while (segmentizer.hasMoreTokens()) {
                String segment = segmentizer.nextToken();
                if (segment.equals("*")) {
                    if (starPos != -1) {
                        segments.remove(starPos);
                    }
                    starPos = segments.size();
                }
                segments.add(segment);
            }

            if (starPos == -1) {
                Object mapped = pt.findSource(name);
                if (mapped != null) {
                    return new FoundResult(name, mapped);
                } else {
                    return miss;
                }
            }

            // lead joins the segments before * and tail those after it; a trailing slash on tail
            // is trimmed before lookup.
            String lead = SourceCache.joinPath(0, starPos, segments);
            String tail = SourceCache.joinPath(starPos + 1, segments.size(), segments);

            if (tail.endsWith("/")) {
                tail = TextOps.stripEnd(tail, 1, 0);
            }

            StringBuilder accu = new StringBuilder(name.length());
            accu.append(lead);

            // fillStart marks where tail is appended. With lead x/y/ the tries are x/y/ plus tail,
            // then x/ plus tail, then tail alone, and a miss is reported only after that root try
            // fails.
            int fillStart = lead.length();

            // Try the tail under each parent directory of the lead, walking up to the root
            while (true) {
                accu.append(tail);
                String guess = accu.toString();
                Object payload = pt.findSource(guess);

                if (payload != null) {
                    return new FoundResult(guess, payload);
                }

                if (fillStart == 0) {
                    return miss;
                }

                // Subtracting 2 steps over the slash that ends the current prefix, so lastIndexOf
                // finds the one before it; at the top, -1 plus 1 gives 0.
                fillStart -= 2;
                fillStart = lead.lastIndexOf(47, fillStart) + 1;
                accu.setLength(fillStart);
            }
        }
    }

    /**
     * Chains callable after everything submitted before it. Under the lock in third, it is
     * continued from the tail in second on the executor in first, and a further continuation of
     * the result becomes the new tail, so the next submission waits for this one. Returns the
     * callable's own result, not the new tail.
     */
    public final PendingResultImpl submit(Callable callable) {
        synchronized (third) {
            PendingResultImpl result = ((PendingResult) second).continueWith((Executor) first, new n1_2(27, this, callable));
            second = result.continueWith((Executor) first, new android.support.v4.media.session.i_2(this, 14));
            return result;
        }
    }

    /**
     * Same chaining as submit, but attaches the step with continueWithTask instead of
     * continueWith.
     */
    public final PendingResultImpl submitTask(Callable callable) {
        synchronized (third) {
            PendingResultImpl result = ((PendingResult) second).continueWithTask((Executor) first, new n1_2(27, this, callable));
            second = result.continueWith((Executor) first, new android.support.v4.media.session.i_2(this, 14));
            return result;
        }
    }

    /**
     * Returns the cached bundle in third, loading it on first use from the JSON array stored under
     * the key in first. Each entry has n (name), t (s string, d double, l long) and v (value as
     * text). An entry with an unknown type or a bad value is logged and dropped while the rest
     * load. If nothing is stored or the text is not a JSON array, the empty default in second
     * becomes the cache, so preferences are not read again.
     */
    public final Bundle loadBundle() {
        if ((Bundle) third == null) {
            AnalyticsPreferences preferences = (AnalyticsPreferences) fourth;
            String stored = preferences.getPreferences().getString((String) first, null);
            if (stored != null) {
                try {
                    Bundle bundle = new Bundle();
                    JSONArray array = new JSONArray(stored);
                    for (int i = 0; i < array.length(); i++) {
                        try {
                            JSONObject jsonObject = array.getJSONObject(i);
                            String name = jsonObject.getString("n");
                            String type = jsonObject.getString("t");
                            switch (type) {
                                case "s":
                                    bundle.putString(name, jsonObject.getString("v"));
                                    break;
                                case "d":
                                    bundle.putDouble(name, Double.parseDouble(jsonObject.getString("v")));
                                    break;
                                case "l":
                                    bundle.putLong(name, Long.parseLong(jsonObject.getString("v")));
                                    break;
                                default: {
                                    AnalyticsLog log = ((AnalyticsService) preferences.data).log;
                                    AnalyticsService.checkInitialized(log);
                                    log.warn.logValue(type, "Unrecognized persisted bundle type. Type");
                                    break;
                                }
                            }
                        } catch (JSONException | NumberFormatException ex) {
                            AnalyticsLog log = ((AnalyticsService) preferences.data).log;
                            AnalyticsService.checkInitialized(log);
                            log.warn.log("Error reading value from SharedPreferences. Value dropped");
                        }
                    }
                    third = bundle;
                } catch (JSONException ex) {
                    AnalyticsLog log = ((AnalyticsService) preferences.data).log;
                    AnalyticsService.checkInitialized(log);
                    log.warn.log("Error loading bundle from SharedPreferences. Values will be lost");
                }
            }
            if ((Bundle) third == null) {
                third = (Bundle) second;
            }
        }
        return (Bundle) third;
    }

    /**
     * Writes the bundle in the format loadBundle reads and makes it the cache. A null bundle
     * counts as empty, and an empty one removes the key instead of storing an empty array. Values
     * are stored as their toString text; only String, Long and Double are kept, other types are
     * logged and skipped and null values are skipped quietly, yet third keeps the full bundle
     * given.
     */
    public final void saveBundle(Bundle bundle) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        AnalyticsPreferences preferences = (AnalyticsPreferences) fourth;
        SharedPreferences.Editor editor = preferences.getPreferences().edit();
        if (bundle.size() == 0) {
            editor.remove((String) first);
        } else {
            String key = (String) first;
            JSONArray array = new JSONArray();
            for (String name : bundle.keySet()) {
                Object value = bundle.get(name);
                if (value != null) {
                    try {
                        JSONObject object = new JSONObject();
                        object.put("n", name);
                        object.put("v", value.toString());
                        if (value instanceof String) {
                            object.put("t", "s");
                        } else if (value instanceof Long) {
                            object.put("t", "l");
                        } else {
                            if (!(value instanceof Double)) {
                                AnalyticsLog log = ((AnalyticsService) preferences.data).log;
                                AnalyticsService.checkInitialized(log);
                                log.warn.logValue(value.getClass(), "Cannot serialize bundle value to SharedPreferences. Type");
                                continue;
                            }
                            object.put("t", "d");
                        }
                        array.put(object);
                    } catch (JSONException ex) {
                        AnalyticsLog log = ((AnalyticsService) preferences.data).log;
                        AnalyticsService.checkInitialized(log);
                        log.warn.logValue(ex, "Cannot serialize bundle value to SharedPreferences");
                    }
                }
            }
            editor.putString(key, array.toString());
        }
        // apply hands the write to SharedPreferences without waiting for disk, while the cache
        // below is updated at once.
        editor.apply();
        third = bundle;
    }

    /**
     * Searches this scope, then each enclosing one up to the root.
     */
    public final boolean isDefined(String name) {
        if (((Map) third).containsKey(name)) {
            return true;
        }
        ClassTemplateLoader up = (ClassTemplateLoader) first;
        if (up != null) {
            return up.isDefined(name);
        }
        return false;
    }

    /**
     * Returns the nearest binding, so a local name hides the same name further out; throws
     * IllegalArgumentException when no scope has it.
     */
    public final n_2 resolve(String name) {
        if (((Map) third).containsKey(name)) {
            return (n_2) ((Map) third).get(name);
        }
        ClassTemplateLoader up = (ClassTemplateLoader) first;
        if (up != null) {
            return up.resolve(name);
        }
        throw new IllegalArgumentException(name + " is not defined");
    }

    /**
     * Assigns name where it already lives: if it is not local but an enclosing scope defines it,
     * that scope takes the value and applies its own protection check. Otherwise it is bound here.
     * A name among this scope's fourth keys is left unchanged without error, and a null value
     * removes the local binding.
     */
    public final void put2(String name, n_2 value) {
        ClassTemplateLoader up = (ClassTemplateLoader) first;
        if (!((Map) third).containsKey(name) && up != null && up.isDefined(name)) {
            up.put2(name, value);
            return;
        }

        if (((Map) fourth).containsKey(name)) {
            return;
        }

        if (value == null) {
            ((Map) third).remove(name);
        } else {
            ((Map) third).put(name, value);
        }
    }

    /**
     * Like put2 but always binds in this scope, so it can shadow an enclosing definition.
     */
    public final void putLocal(String name, n_2 value) {
        if (((Map) fourth).containsKey(name)) {
            return;
        }
        if (value == null) {
            ((Map) third).remove(name);
        } else {
            ((Map) third).put(name, value);
        }
    }

    /**
     * Shares this scope's evaluator and sees its bindings through the parent link.
     */
    public final ClassTemplateLoader newChild() {
        return new ClassTemplateLoader(this, (Evaluator) second);
    }

    /**
     * Returns the modification time in milliseconds, or -1 when unknown. For a jar entry it uses
     * the jar itself: a file-protocol jar is read from disk, and any other jar URL is opened only
     * to ask for its time. For other URLs it takes the connection's value, and a -1 for a file URL
     * falls back to the file on disk.
     */
    @Override
    public final long getLastModified(Object source) {
        UrlSource vf = (UrlSource) source;
        URLConnection link = vf.connection;

        if (link instanceof JarURLConnection) {
            URL jarLoc = ((JarURLConnection) link).getJarFileURL();

            if (!jarLoc.getProtocol().equals("file")) {
                URLConnection lm = null;
                try {
                    lm = jarLoc.openConnection();
                    return lm.getLastModified();
                } catch (IOException ex) {
                    // unknown modification time
                } finally {
                    if (lm != null) {
                        try {
                            // Closes the connection opened only for its time; errors on close are
                            // ignored.
                            lm.getInputStream().close();
                        } catch (IOException ignore) {
                        }
                    }
                }
                return -1L;
            } else {
                return new File(jarLoc.getFile()).lastModified();
            }
        } else {
            long t = link.getLastModified();
            if (t == -1L) {
                URL url = vf.url;
                if (url.getProtocol().equals("file")) {
                    return new File(url.getFile()).lastModified();
                }
            }
            return t;
        }
    }

    /**
     * Builds the resource name as base path plus name and resolves it through the class in second
     * if set, else the class loader in third. Returns a UrlSource for the URL, with first passed
     * along, or null when nothing is found.
     */
    @Override
    public final Object findTemplateSource(String name) throws IOException {
        String built = (String) fourth + name;
        URL url = null;
        boolean illegalChar = false;

        // With the root as base path, a scheme-like first segment is not looked up
        if (((String) fourth).equals("/")) {
            int length = built.length();
            // A leading slash is skipped and the scan stops at the next slash, so only a colon in
            // the first segment blocks lookup; /a:b/c is refused but /a/b:c is searched.
            int i = length > 0 && built.charAt(0) == '/' ? 1 : 0;
            for (; i < length; i++) {
                char ch = built.charAt(i);
                if (ch == '/') {
                    break;
                }
                if (ch == ':') {
                    illegalChar = true;
                    break;
                }
            }
        }

        if (!illegalChar) {
            Class resourceLoaderClass = (Class) second;
            if (resourceLoaderClass != null) {
                url = resourceLoaderClass.getResource(built);
            } else {
                url = ((ClassLoader) third).getResource(built);
            }
        }

        if (url != null) {
            return new UrlSource(url, (Boolean) first);
        }
        return null;
    }

    /**
     * Opens a reader over the source's stream in the given encoding. An already opened stream is
     * closed and the URL reconnected, so each reader starts on a fresh connection. The new stream
     * is kept in the source so closeTemplateSource can close it.
     */
    @Override
    public final Reader getReader(Object source, String encoding) throws IOException {
        UrlSource vf = (UrlSource) source;

        if (vf.inputStream != null) {
            try {
                vf.inputStream.close();
            } catch (IOException ex) {
            }
            vf.connection = vf.url.openConnection();
        }

        java.io.InputStream inputStream = vf.connection.getInputStream();
        vf.inputStream = inputStream;
        return new InputStreamReader(inputStream, encoding);
    }

    /**
     * Closes the open stream, or, if none was opened, opens and closes the connection's stream to
     * release it; the stream and connection are cleared even when closing throws.
     */
    @Override
    public final void closeTemplateSource(Object source) throws IOException {
        UrlSource vf = (UrlSource) source;

        try {
            if (vf.inputStream != null) {
                vf.inputStream.close();
            } else {
                vf.connection.getInputStream().close();
            }
        } finally {
            vf.inputStream = null;
            vf.connection = null;
        }
    }

    /**
     * The view-binding role keeps its root layout in first.
     */
    @Override
    public final View getRoot() {
        return (CoordinatorLayout) first;
    }

    /**
     * For kind 18 it names the class or class loader and quotes the base path. It adds a note when
     * the path is relative to the class's package, that is when a class is set and the path lacks
     * a leading slash. Other kinds use Object's text.
     */
    @Override
    public final String toString() {
        switch (kind) {
            case 18: {
                StringBuilder builder = new StringBuilder().append(ClassNames.shortNameOf(this)).append("(");
                Class resourceLoaderClass = (Class) second;
                builder.append(resourceLoaderClass != null
                                ? "resourceLoaderClass=".concat(resourceLoaderClass.getName())
                                : "classLoader=" + Quoting.describe((ClassLoader) third))
                        .append(", basePackagePath=")
                        .append(Quoting.quote((String) fourth))
                        .append((Class) second != null && !((String) fourth).startsWith("/")
                                ? " /* relatively to resourceLoaderClass pkg */" : "")
                        .append(")");
                return builder.toString();
            }
            default:
                return super.toString();
        }
    }
}
