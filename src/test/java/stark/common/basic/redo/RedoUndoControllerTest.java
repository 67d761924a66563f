/*
 * Drives a RedoUndoController of capacity 3 through adds, undos and redos, and compares the
 * listener's event log with the expected order.
 */
package stark.common.basic.redo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

// F9: undo and redo walk the history; a new step drops the undone ones; the capacity drops the oldest.
public class RedoUndoControllerTest {

    @Test
    public void undoRedoAndNewStep() {
        List<String> seen = new ArrayList<>();
        RedoUndoController<String> c = new RedoUndoController<>(3);
        c.addListener(new RedoUndoController.IListener<String>() {
            @Override public void onRedo(String s) { seen.add("redo " + s); }
            @Override public void onUndo(String s) { seen.add("undo " + s); }
            @Override public void onDoChanged() { seen.add("changed"); }
        });
        c.addDo("a");
        c.addDo("b");
        c.addDo("c");
        // Undo reports the entry that becomes current: undoing from c reports b, and a second undo
        // reports a, the first entry, so nothing further can be undone.
        c.undo();
        c.undo();
        assertFalse(c.canUndo());
        c.redo();
        // Adding d after redoing to b discards the undone c, leaving nothing to redo.
        c.addDo("d");
        assertFalse(c.canRedo());
        // With a, b, d, e the capacity of 3 drops a. Two undos then report d and b and stop at b.
        c.addDo("e");
        c.undo();
        c.undo();
        assertFalse(c.canUndo());
        assertTrue(c.canRedo());
        assertEquals("[changed, changed, changed, undo b, undo a, redo b, changed, changed, undo d, undo b]",
                seen.toString());
    }
}
