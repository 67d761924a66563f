/*
 * Checks that the base library's data binding works. A framework layout inflates into its
 * generated Impl class, whose fields are the same objects findViewById returns, and the root view
 * maps back to the binding. The second test builds a GeneralEvtDialog with no left button and
 * right-click-shows-description set. Clicking the right button must run the listener, keep the
 * dialog open, show the top description with the content text and make the content area invisible.
 */
package stark.common.basic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import stark.common.basic.base.GeneralEvtDialog;
import stark.common.basic.databinding.DialogComGeneralEvtBinding;
import stark.common.basic.databinding.DialogComGeneralEvtBindingImpl;

@RunWith(RobolectricTestRunner.class)
public class FrameworkBindingTest {

    @Test
    public void inflatesFrameworkLayoutIntoItsBinding() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DialogComGeneralEvtBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.dialog_com_general_evt, null, false);

        assertTrue(binding instanceof DialogComGeneralEvtBindingImpl);
        assertSame(binding.getRoot().findViewById(R.id.tvTitle), binding.tvTitle);
        assertSame(binding.getRoot().findViewById(R.id.tvRight), binding.tvRight);
        assertSame(binding.getRoot().findViewById(R.id.viewVDivider), binding.viewVDivider);
        // getBinding on the root returns the same object, which shows that inflation tagged the
        // root with its binding.
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
    }

    @Test
    public void generalDialogRightClickShowsTopDescription() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array lets the lambda record the click, because a captured local must be
        // effectively final.
        boolean[] clicked = {false};
        GeneralEvtDialog dialog = new GeneralEvtDialog.Builder(activity).title("T").content("C")
                .noLeftBtn(true).clickRightShowTopDesc(true).showEventContainer(false)
                .rightBtnListener(v -> clicked[0] = true).build();
        dialog.show();
        // Idling lets anything show() posted run before the views are checked.
        ShadowLooper.idleMainLooper();

        assertEquals(View.GONE, dialog.mContentDataBinding.tvLeft.getVisibility());
        dialog.mContentDataBinding.tvRight.performClick();

        assertTrue(clicked[0]);
        assertTrue(dialog.isShowing());
        assertEquals(View.VISIBLE, dialog.mDataBinding.llTopDesc.getVisibility());
        assertEquals("C", dialog.mDataBinding.tvDescContent.getText().toString());
        assertEquals(View.INVISIBLE, dialog.mDataBinding.flContent.getVisibility());
    }
}
