/*
 * Sets a text view from a string resource of the fragment's context and returns the fragment
 * binding, so callers can chain the next label update.
 */
package app.challenge.state;

import androidx.appcompat.widget.AppCompatTextView;

import app.binding.ChallengeDetailFragmentBinding;
import com.veldario.veldario.challenges.ui.state.ChallengeStateFragment;

public final class TextBindingHelper {
    public static ChallengeDetailFragmentBinding setTextResource(ChallengeStateFragment challengeStateFragment, int i, AppCompatTextView textView) {
        // requireContext throws IllegalStateException when the fragment is not attached to a
        // context.
        textView.setText(challengeStateFragment.requireContext().getString(i));
        return challengeStateFragment.getBinding();
    }
}
