package listeners;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.quamelor.xjnwv.MainActivity;
import app.quamelor.xjnwv.R;

/**
 * The click listeners of the calorie app's plain buttons. kind 0: the intro's start button opens
 * MainActivity; 1: the meal screen's new button opens product selection for this meal ("mealId" =
 * the meal's own "id"); 2: the home screen's meals button opens the meals list.
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                Activity activity = (Activity) target;
                activity.startActivity(new Intent(activity, MainActivity.class));
                return;
            case 1:
                Fragment mealFragment = (Fragment) target;
                Bundle args = new Bundle();
                args.putInt("mealId", mealFragment.requireArguments().getInt("id"));
                NavHostFragment.findNavController(mealFragment).navigate(R.id.action_mealFragment_to_selectProductFragment, args);
                return;
            default:
                NavHostFragment.findNavController((Fragment) target).navigate(R.id.action_rootFragment_to_mealsFragment);
        }
    }
}
