/*
 * Binds the main screen layout to a MainVM. The profile image, user name and driver id views
 * follow three ObservableField<String> values. One shared click listener and the RecyclerView
 * adapter are read from the vm only when the vm itself is set or everything is invalidated. Each
 * change source sets one bit in mDirtyFlags under the object's lock, and requestRebind later runs
 * executeBindings, which snapshots and clears the bits and updates only the views whose masks
 * match. updateRegistration ties slots 0 to 2 to the current vm's observables, so their change
 * callbacks reach onFieldChange and feed back into the same flags.
 */
package com.torronix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.torronix.MainVM;
import com.torronix.R;
import com.torronix.models.CMS;
import com.torronix.recycleradapter.RecyclerAdapter;
import com.torronix.utils.BindingAdapters;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expression are listed here so that mapBindings puts
        // them at slots 40 to 42, after the tagged views at 0 to 39. The array size of 43 passed
        // in the public constructor must cover the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drawer, 40);
        sViewsWithIds.put(R.id.ivEarning, 41);
        sViewsWithIds.put(R.id.ivRating, 42);
    }
    // views
    @NonNull
    private final ShapeableImageView mboundView2;
    @NonNull
    private final AppCompatTextView mboundView3;
    @NonNull
    private final RecyclerView mboundView39;
    @NonNull
    private final AppCompatTextView mboundView4;
    /**
     * Created on the first bind with a non-null vm and reused on every later bind; setValue only
     * swaps the MainVM it forwards to.
     */
    @Nullable
    private OnClickListenerImpl mVmOnClickAndroidViewViewOnClickListener;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the parameter order of the ActivityMainBinding constructor.
        // The 3 is the number of observable slots that updateRegistration uses for userImage,
        // userName and driverId.
        super(bindingComponent, root, 3
            , (LinearLayout) bindings[40]
            , (DrawerLayout) bindings[0]
            , (AppCompatImageView) bindings[21]
            , (AppCompatImageView) bindings[15]
            , (AppCompatImageView) bindings[41]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[37]
            , (AppCompatImageView) bindings[28]
            , (AppCompatImageView) bindings[12]
            , (AppCompatImageView) bindings[42]
            , (AppCompatImageView) bindings[34]
            , (AppCompatImageView) bindings[31]
            , (AppCompatImageView) bindings[18]
            , (AppCompatImageView) bindings[9]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[17]
            , (TextView) bindings[22]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[16]
            , (LinearLayout) bindings[23]
            , (TextView) bindings[24]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[36]
            , (TextView) bindings[38]
            , (LinearLayout) bindings[27]
            , (TextView) bindings[29]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[25]
            , (TextView) bindings[26]
            , (LinearLayout) bindings[33]
            , (TextView) bindings[35]
            , (LinearLayout) bindings[30]
            , (TextView) bindings[32]
            , (TextView) bindings[19]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[10]
            );
        // mapBindings found these views through their layout tags; clearing each tag once the
        // binding holds the view leaves View.getTag free for the app's own use.
        this.drawerLayout.setTag(null);
        this.ivBankDetails.setTag(null);
        this.ivBookings.setTag(null);
        this.ivHome.setTag(null);
        this.ivLogout.setTag(null);
        this.ivNotifications.setTag(null);
        this.ivPayout.setTag(null);
        this.ivSettings.setTag(null);
        this.ivSubscription.setTag(null);
        this.ivVehicles.setTag(null);
        this.ivWallet.setTag(null);
        this.llBankDetails.setTag(null);
        this.llHeader.setTag(null);
        this.llVehicles.setTag(null);
        this.mboundView2 = (ShapeableImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView39 = (RecyclerView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvBankDetails.setTag(null);
        this.tvBookings.setTag(null);
        this.tvBookings2.setTag(null);
        this.tvEarning.setTag(null);
        this.tvEarning2.setTag(null);
        this.tvHome.setTag(null);
        this.tvHome2.setTag(null);
        this.tvLogout.setTag(null);
        this.tvLogout2.setTag(null);
        this.tvNotifications.setTag(null);
        this.tvNotifications2.setTag(null);
        this.tvPayout.setTag(null);
        this.tvPayout2.setTag(null);
        this.tvRating.setTag(null);
        this.tvRating2.setTag(null);
        this.tvSettings.setTag(null);
        this.tvSettings2.setTag(null);
        this.tvSubscription.setTag(null);
        this.tvSubscriptions.setTag(null);
        this.tvVehicles.setTag(null);
        this.tvWallet.setTag(null);
        this.tvWallet2.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 lies in every mask tested by
                // executeBindings, so the next pass re-reads every vm value and rebinds every
                // view. It also replaces the all-ones starting value before the first pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the writers use, so a bit set by an observable callback on
            // another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the variable id of vm
        if (4 == variableId) {
            setVm((MainVM) variable);
        }
        else {
            // Any other id is not handled, and the false result tells the caller the variable was
            // not accepted.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable MainVM Vm) {
        // There is no equality check: setting the same vm again still marks flag 0x8 and forces a
        // rebind of everything that depends on vm.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners of this binding that vm changed; requestRebind then schedules
        // executeBindings instead of running it immediately.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so 0, 1 and 2 map to userImage,
        // userName and driverId. An unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUserImage((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeVmUserName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeVmDriverId((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUserImage(ObservableField<String> VmUserImage, int fieldId) {
        // fieldId 0 is the all-properties id that ObservableField reports on set, so only that
        // notification marks flag 0x1; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserName(ObservableField<String> VmUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDriverId(ObservableField<String> VmDriverId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // views are being updated sets fresh bits and gets its own later pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmUserImageGet = null;
        RecyclerAdapter<CMS> recyclerAdapter = null;
        ObservableField<String> vmUserImage = null;
        String vmUserNameGet = null;
        ObservableField<String> vmUserName = null;
        String vmDriverIdGet = null;
        ObservableField<String> vmDriverId = null;
        MainVM vm = mVm;
        OnClickListenerImpl vmOnClickAndroidViewViewOnClickListener = null;

        // 0x1f is the union of all five flags; if none is set, every read below is skipped and the
        // locals stay null.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is vm (0x8), invalidate (0x10) and userImage (0x1). For example, a new
            // userImage value alone gives dirtyFlags 0x1, which passes this test and the 0x19 test
            // further down but fails 0x1a, 0x18 and 0x1c, so only the profile image is rebound.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.userImage
                        vmUserImage = vm.getUserImage();
                    }
                    // Called even when vmUserImage is null, so slot 0's listener moves from the
                    // previous vm's observable to the current one, or is dropped when vm is null.
                    updateRegistration(0, vmUserImage);


                // With a null vm or a null field, the image adapter receives a null URL; the name
                // and id views likewise get null text.
                if (vmUserImage != null) {
                    // read vm.userImage.get()
                    vmUserImageGet = vmUserImage.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.userName
                        vmUserName = vm.getUserName();
                    }
                    updateRegistration(1, vmUserName);


                if (vmUserName != null) {
                    // read vm.userName.get()
                    vmUserNameGet = vmUserName.get();
                }
            }
            // 0x18 is only vm plus invalidate. The click target and adapter come from plain
            // getters with no observable registration, so a later change to what
            // getRecyclerAdapter returns is not picked up until setVm or invalidateAll runs.
            if ((dirtyFlags & 0x18L) != 0) {



                    // When vm is null, the listener local stays null, so the setOnClickListener
                    // calls below remove click handling from every view.
                    if (vm != null) {
                        // read vm::onClick
                        vmOnClickAndroidViewViewOnClickListener = (((mVmOnClickAndroidViewViewOnClickListener == null) ? (mVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnClickAndroidViewViewOnClickListener).setValue(vm));
                        // read vm.recyclerAdapter
                        recyclerAdapter = vm.getRecyclerAdapter();
                    }
            }
            // Same pattern as userImage, using slot 2 and flag 0x4 for driverId.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.driverId
                        vmDriverId = vm.getDriverId();
                    }
                    updateRegistration(2, vmDriverId);


                if (vmDriverId != null) {
                    // read vm.driverId.get()
                    vmDriverIdGet = vmDriverId.get();
                }
            }
        }
        // Every listed icon, row and label shares one listener instance, so the View passed to
        // MainVM.onClick is its only way to know which one was tapped.
        if ((dirtyFlags & 0x18L) != 0) {

            this.ivBankDetails.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.ivBookings.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.ivHome.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.ivLogout.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.ivNotifications.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.ivPayout.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.ivSettings.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.ivSubscription.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.ivVehicles.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.ivWallet.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.llBankDetails.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.llHeader.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.llVehicles.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            // The adapter is applied in the same 0x18 pass as the listeners, and it is null when
            // vm is null.
            BindingAdapters.setRecyclerAdapter(mboundView39, recyclerAdapter);
            this.tvBankDetails.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.tvBookings.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.tvBookings2.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.tvEarning.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.tvEarning2.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.tvHome.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.tvHome2.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.tvLogout.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.tvLogout2.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.tvNotifications.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.tvNotifications2.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.tvPayout.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.tvPayout2.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.tvRating.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.tvRating2.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.tvSettings.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.tvSettings2.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.tvSubscription.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.tvSubscriptions.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.tvVehicles.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.tvWallet.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.tvWallet2.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The placeholder drawable is resolved on every image rebind and passed to
            // BindingAdapters.setImageUrl together with the URL.
            BindingAdapters.setImageUrl(this.mboundView2, vmUserImageGet, AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.placeholder_image_profile));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, vmUserNameGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, vmDriverIdGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private MainVM value;
        /**
         * Returns null for a null vm, so the caller gets no listener rather than one with nothing
         * to forward to; otherwise it returns this same reused instance.
         */
        public OnClickListenerImpl setValue(MainVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards each click with the tapped view; value is always set by executeBindings
            // before this listener is attached.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.userImage
        flag 1 (0x2L): vm.userName
        flag 2 (0x4L): vm.driverId
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
