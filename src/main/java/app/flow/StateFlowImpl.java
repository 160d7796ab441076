package app.flow;

import ac.c_2;

import app.util.SlotMarkers;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Slot whose state field marks whether it is allocated.
 */
public final class StateFlowImpl extends c_2 {

    private volatile Object _state;

    public static final AtomicReferenceFieldUpdater stateUpdater = AtomicReferenceFieldUpdater.newUpdater(StateFlowImpl.class, Object.class, "_state");

    /**
     * Marks this slot as allocated when it is currently empty.
     *
     * @param o Owner of the slot, unused.
     *
     * @return True when the slot is allocated.
     */
    @Override
    public final boolean a(Object o) {
        if (stateUpdater.get(this) != null)
            return false;
        // Any non-null state marks the slot taken; EMPTY serves only as that marker.
        stateUpdater.set(this, SlotMarkers.EMPTY);
        return true;
    }

    /**
     * Clears the slot allocation flag.
     *
     * @param owner Owner of the slot, unused.
     */
    public final void release(StateFlowOwner owner) {
        // Resetting to null lets a later a() call allocate this slot again.
        stateUpdater.set(this, null);
    }
}
