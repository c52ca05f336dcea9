// Stand-in for RxJava's disposable helper (renamed copy): replaces the disposable held in a slot.
package reactive;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

/** Slot operations. */
public final class TaskSlots {
    private TaskSlots() {
    }

    /** Puts d in the slot without disposing the old one; d is disposed if the slot already was. */
    public static boolean replace(TaskSlot slot, Disposable d) {
        return DisposableHelper.replace(slot, d);
    }
}
