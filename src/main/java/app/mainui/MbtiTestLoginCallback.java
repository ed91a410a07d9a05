/*
 * Login-gated continuation for the MBTI test row: MbtiTestClickHandler passes it to
 * AccountManager.requireLogin, and it is what runs once a login is in place.
 */
package app.mainui;

import androidx.fragment.app.FragmentActivity;

import com.valrovik.wikimbti.mvvm.base.BaseActivity;
import app.common.ActivityBindingDelegates;
import com.valrovik.wikimbti.mvvm.main.ProfileFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs after login for the "MBTI test" row: hands the hosting activity,
 * if it is a {@link BaseActivity}, to {@link ActivityBindingDelegates}.
 */
public final class MbtiTestLoginCallback extends kotlin.jvm.internal.Lambda<Unit> implements Function0<Unit> {

    public final ProfileFragment fragment;

    public MbtiTestLoginCallback(ProfileFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        // getActivity() returns null once the fragment is detached; null fails the instanceof
        // test, so a callback arriving after detachment does nothing.
        FragmentActivity activity = this.fragment.getActivity();
        BaseActivity baseActivity;
        if (activity instanceof BaseActivity) {
            baseActivity = (BaseActivity) activity;
        } else {
            baseActivity = null;
        }
        if (baseActivity != null) {
            ActivityBindingDelegates.showPersonality(baseActivity);
        }
        return Unit.INSTANCE;
    }

}
