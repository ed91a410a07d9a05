/*
 * Inflates or wraps fragment_ai_chat and keeps typed references to its root LinearLayout and six
 * child views, including a web view and an input panel. bind looks each one up by id once, and
 * both inflate overloads go through it.
 */
package com.valrovik.wikimbti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.valrovik.wikimbti.R;
import com.valrovik.wikimbti.widget.WikiMbtiInputPanel;
import com.valrovik.wikimbti.widget.WikiMbtiWebView;

/**
 * Binding of fragment_ai_chat.
 */
public final class FragmentAiChatBinding implements ViewBinding {
    private final LinearLayout root;
    public final LinearLayout llAiChatModerationMode;
    public final ImageView ivAiChatModerationMode;
    public final LinearLayout llAiChatNeedLogin;
    public final MaterialButton btAiChatNeedLogin;
    public final WikiMbtiWebView wvAiChat;
    /**
     * inputPanel is read from the id input_panel_ai_chat, not from an id that matches its name.
     * Renaming that id in the layout needs the matching change in bind.
     */
    public final WikiMbtiInputPanel inputPanel;

    public FragmentAiChatBinding(LinearLayout root, LinearLayout llAiChatModerationMode, ImageView ivAiChatModerationMode, LinearLayout llAiChatNeedLogin, MaterialButton btAiChatNeedLogin, WikiMbtiWebView wvAiChat, WikiMbtiInputPanel inputPanel) {
        this.root = root;
        this.llAiChatModerationMode = llAiChatModerationMode;
        this.ivAiChatModerationMode = ivAiChatModerationMode;
        this.llAiChatNeedLogin = llAiChatNeedLogin;
        this.btAiChatNeedLogin = btAiChatNeedLogin;
        this.wvAiChat = wvAiChat;
        this.inputPanel = inputPanel;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentAiChatBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentAiChatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root parent's layout params and
        // leaves the attach decision to the flag below.
        View view = inflater.inflate(R.layout.fragment_ai_chat, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static FragmentAiChatBinding bind(View view) {
        // Arguments follow the constructor's order. llAiChatModerationMode and llAiChatNeedLogin
        // are both LinearLayout, so swapping their ids would compile and bind the wrong views.
        return new FragmentAiChatBinding((LinearLayout) view,
                view.findViewById(R.id.ll_ai_chat_moderation_mode),
                view.findViewById(R.id.iv_ai_chat_moderation_mode),
                view.findViewById(R.id.ll_ai_chat_need_login),
                view.findViewById(R.id.bt_ai_chat_need_login),
                view.findViewById(R.id.wv_ai_chat),
                view.findViewById(R.id.input_panel_ai_chat));
    }
}
