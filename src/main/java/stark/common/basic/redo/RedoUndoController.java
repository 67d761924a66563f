/*
 * Keeps a bounded history of actions with a cursor on the current entry, so undo and redo move the
 * cursor and report the entry it lands on to registered listeners. addDo discards every entry
 * after the cursor, trims the oldest entries to respect capacity, appends the new entry and moves
 * the cursor onto it. Listeners hear about history changes, redo and undo; only the listener list
 * is locked.
 */
package stark.common.basic.redo;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 撤销-重做控制器
 */
@Keep
@SuppressWarnings("unused")
public class RedoUndoController<T> {

    public interface IListener<T> {
        void onRedo(T t);

        void onUndo(T t);

        void onDoChanged();
    }

    /**
     * 执行列表
     */
    private List<T> mDoList;

    /**
     * 当前执行索引
     */
    private int mCurIndex;

    /**
     * Upper bound on history length, 100 by default; addDo removes the oldest entries to stay
     * within it.
     */
    private int capacity;

    private List<IListener<T>> mListeners;

    public RedoUndoController() {
        mDoList = new ArrayList<>();
        mCurIndex = 0;
        capacity = 100;
        mListeners = new ArrayList<>();
    }

    public RedoUndoController(int capacity) {
        mDoList = new ArrayList<>();
        mCurIndex = 0;
        this.capacity = capacity;
        mListeners = new ArrayList<>();
    }

    private void notifyDoChanged() {
        //noinspection SynchronizeOnNonFinalField
        synchronized (mListeners) {
            for (IListener<T> listener : mListeners) {
                listener.onDoChanged();
            }
        }
    }

    private void notifyRedo(T t) {
        //noinspection SynchronizeOnNonFinalField
        synchronized (mListeners) {
            for (IListener<T> listener : mListeners) {
                listener.onRedo(t);
            }
        }
    }

    private void notifyUndo(T t) {
        //noinspection SynchronizeOnNonFinalField
        synchronized (mListeners) {
            for (IListener<T> listener : mListeners) {
                listener.onUndo(t);
            }
        }
    }

    public void addDo(@NonNull T typeDo) {
        //删除多余的数据
        for (int i = mCurIndex + 1; i < mDoList.size(); ++i) {
            // Decrementing i cancels the loop's increment, so each removal keeps the same index
            // and every entry after the cursor is dropped.
            mDoList.remove(i--);
        }
        //超过容量，删除最老的数据
        while (mDoList.size() >= capacity) {
            // Example with capacity 3 and [A,B,C]: A is removed before D is added, giving [B,C,D]
            // with the cursor at 2.
            mDoList.remove(0);
        }
        //添加执行
        mDoList.add(typeDo);
        //更新索引
        mCurIndex = mDoList.size() - 1;
        //通知执行改变
        notifyDoChanged();
    }

    public void addListener(IListener<T> listener) {
        //noinspection SynchronizeOnNonFinalField
        synchronized (mListeners) {
            if (!mListeners.contains(listener)) {
                mListeners.add(listener);
            }
        }
    }

    public boolean canRedo() {
        return mCurIndex < mDoList.size() - 1;
    }

    public boolean canUndo() {
        // Index 0 holds the oldest state, which cannot be undone past, so a single entry allows no
        // undo.
        return mCurIndex > 0;
    }

    public void clear() {
        mDoList.clear();
        // Listeners are dropped too, so they must be added again after clearing.
        mListeners.clear();
        mCurIndex = 0;
    }

    public void delListener(IListener<T> listener) {
        //noinspection SynchronizeOnNonFinalField
        synchronized (mListeners) {
            if (mListeners.contains(listener)) {
                mListeners.remove(listener);
            }
        }
    }

    public int getCapacity() {
        return capacity;
    }

    public void redo() {
        if (mCurIndex >= mDoList.size() - 1) {
            return;
        }
        mCurIndex += 1;
        // Example: [A,B,C] with the cursor at 1 moves to 2 and reports C.
        notifyRedo(mDoList.get(mCurIndex));
    }

    /**
     * 重设操作容量
     *
     * @param capacity 容量应大于等于2
     */
    public void setCapacity(int capacity) {
        if (capacity < 2) {
            throw new IllegalArgumentException("The param capacity can not less than 2");
        }
        this.capacity = capacity;
    }

    public void undo() {
        if (mCurIndex <= 0) {
            return;
        }
        mCurIndex -= 1;
        // Example: [A,B,C] with the cursor at 2 moves to 1 and reports B, the entry now current
        // rather than the one undone.
        notifyUndo(mDoList.get(mCurIndex));
    }
}
