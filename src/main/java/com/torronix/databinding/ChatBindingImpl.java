/*
 * Keeps the chat views in step with a ChatVM through dirty bits in mDirtyFlags. setViewModel,
 * changes to the watched message observable and invalidateAll set bits and request a rebind;
 * executeBindings later reads and clears them and updates only the views those bits cover. A new
 * view model re-attaches the click listener and the list adapter and rewrites the input text,
 * while a message change rewrites only the text. Edits in the input travel back through
 * mboundView3androidTextAttrChanged into viewModel.message.
 */
package com.torronix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torronix.R;
import com.torronix.utils.BindingAdapters;
import com.torronix.views.chat.ChatAdapter;
import com.torronix.views.chat.ChatVM;

/**
 * Binds chat to a ChatVM: viewModel.chatAdapter fills the message list, the input is two-way bound
 * to viewModel.message, and the back and send icons call viewModel.onClick.
 */
public class ChatBindingImpl extends ChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression take slots 5 to 7 of the array mapBindings
        // fills; slots 0 to 4 hold the root and the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivProfile, 5);
        sViewsWithIds.put(R.id.tvJobIs, 6);
        sViewsWithIds.put(R.id.tvPhone, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The message input has no field in ChatBinding, so this class keeps its own reference.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView3;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.message.get()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // A null view model or message drops the edit instead of throwing.
            ChatVM viewModel = mViewModel;
            if ((viewModel) != (null)) {
                ObservableField<String> viewModelMessage = viewModel.getMessage();
                if ((viewModelMessage) != (null)) {
                    viewModelMessage.set(((String) (callbackArg_0)));
                }
            }
        }
    };

    public ChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: local field 0 is viewModel.message.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Clearing the tags mapBindings used to find the bound views leaves View tags free for
        // other use.
        this.ivBack.setTag(null);
        this.ivSend.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.rvChat.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones start value; 0x4 still passes
                // every mask in executeBindings, so the first pass does all steps.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the viewModel variable in BR.
        if (3 == variableId) {
            setViewModel((ChatVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChatVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 covers the listeners, the adapter and the text, but not the text watcher,
            // which reads mViewModel when it fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessage((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessage(ObservableField<String> ViewModelMessage, int fieldId) {
        // ObservableField.set reports field id 0, so any set marks bit 0x1, and the true result
        // requests a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a change raised while views update sets
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatVM viewModel = mViewModel;
        ObservableField<String> viewModelMessage = null;
        String viewModelMessageGet = null;
        ChatAdapter viewModelChatAdapter = null;
        android.view.View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;

        // Example: typing calls set on message, giving 0x1; this block runs, the 0x6 step is
        // skipped, and only the input text is rewritten.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                    // chatAdapter is not observed; it is read again only after setViewModel or
                    // invalidateAll.
                    if (viewModel != null) {
                        // read viewModel::onClick
                        viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel.chatAdapter
                        viewModelChatAdapter = viewModel.getChatAdapter();
                    }
            }

                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.getMessage();
                }
                // Replaces the watched observable at local field 0; with a null view model it
                // passes null and nothing is watched.
                updateRegistration(0, viewModelMessage);


                if (viewModelMessage != null) {
                    // read viewModel.message.get()
                    viewModelMessageGet = viewModelMessage.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both icons share one listener, which is null when the view model is null and so
            // removes their click handlers.
            this.ivBack.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.ivSend.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            BindingAdapters.setRecyclerAdapter(this.rvChat, viewModelChatAdapter);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // setText skips a value equal to the current text, so a write-back from the input does
            // not loop.
            TextViewBindingAdapter.setText(this.mboundView3, viewModelMessageGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only a full refresh (0x4) attaches the watcher.
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ChatVM value;
        /**
         * Returning null for a null view model keeps a listener that would call onClick on null
         * off the views; one instance is reused and repointed.
         */
        public OnClickListenerImpl setValue(ChatVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.message
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
