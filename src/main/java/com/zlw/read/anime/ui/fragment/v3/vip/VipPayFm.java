/*
 * Shows one VIP plan page: a header styled by vipIndex and a horizontal list of purchasable items
 * read from the cached VIP config. onCreate injects vipIndex from the arguments, and onViewCreated
 * sets up the list and calls refreshHeader. refreshHeader in turn calls refreshVipList, and
 * onVipConfigLoaded reruns refreshVipList when a config arrives. The adapter and decoration live
 * in fields and are reused when the view is recreated. Tapping an item either opens the web pay
 * route or starts an in-app purchase, depending on the config's web_pay flag.
 */
package com.zlw.read.anime.ui.fragment.v3.vip;

import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.yatoooon.screenadaptation.ScreenAdapterTools;
import com.zlw.anime.data.BR;
import com.zlw.anime.data.vs_vip.VipConfigJson;
import com.zlw.base.ui.adapter.BaseRecyclerAdapter;
import com.zlw.base.ui.fm.BaseFragment;
import com.zlw.base.ui.vm.BaseViewModel;
import com.zlw.read.anime.R;
import com.zlw.read.anime.data.BillingManager;
import com.zlw.read.anime.data.Cache;
import com.zlw.read.anime.data.UserManager;
import com.zlw.read.anime.databinding.ActivityVipBinding;
import com.zlw.read.anime.databinding.ItemPayVipBinding;
import com.zlw.read.anime.ui.aty.VipAty;
import com.zlw.read.ui.utils.BindingUtils;
import com.zlw.read.ui.utils.Click;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/vip/pay")
public class VipPayFm extends BaseFragment<BaseViewModel, ActivityVipBinding> implements VipAty.VipConfigCallback {

    /**
     * Chooses the plan: 4 and 8 pick their own plan and header, and any other value falls back to
     * the standard plan.
     */
    @Autowired(name = "VIP_INDEX")
    public int vipIndex;

    public BaseRecyclerAdapter<VipConfigJson.VipItemJson> vipAdapter;

    /**
     * Last config read from the cache; the item click handler reads web_pay from it.
     */
    public VipConfigJson vipConfig;
    public RecyclerView.ItemDecoration itemDecoration;
    public boolean needsInit = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before refreshHeader so that vipIndex holds the routed value rather than 0.
        ARouter.getInstance().inject(this);
        setLayoutId(R.layout.activity_vip);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (needsInit) {
            binding.setVariable(BR.viewModel, new BaseViewModel());
            LinearLayoutManager llm = new LinearLayoutManager(getContext());
            llm.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.recyclerView.setLayoutManager(llm);
            // The field outlives this call, so the decoration is created only the first time, and
            // added to each new list view.
            if (itemDecoration == null) {
                itemDecoration = new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);//设置边距
                        int pos = parent.getChildAdapterPosition(view);
                        // Only the last item gets a 12 dp right inset, so the row ends with a
                        // margin; with no adapter or data nothing is added.
                        if (vipAdapter != null && vipAdapter.getData() != null && pos == vipAdapter.getData().size() - 1)
                            outRect.right = SizeUtils.dp2px(12);
                    }
                };
            }
            // A recreated view starts with no decorations, so this adds the shared one once and
            // never twice to the same list.
            if (binding.recyclerView.getItemDecorationCount() == 0) {
                binding.recyclerView.addItemDecoration(itemDecoration);
            }
        }
        refreshHeader();
    }

    public final void refreshHeader() {
        // Only 0, 2, 4 and 8 set a background; for example vipIndex 1 leaves the background as it
        // was but still shows the standard plan list.
        if (vipIndex == 0 || vipIndex == 2) {
            binding.layoutHeader.setBackground(getResources().getDrawable(R.mipmap.bg_nor_vip));

        }
        if (vipIndex == 4) {
            binding.layoutHeader.setBackground(getResources().getDrawable(R.mipmap.bg_ri_vip));
        }
        if (vipIndex == 8) {
            binding.layoutHeader.setBackground(getResources().getDrawable(R.mipmap.bg_scy_vip));
        }
        binding.txtVipDesc.setTextColor(getResources().getColor(R.color.day_white));
        binding.txtVipDescDay.setTextColor(getResources().getColor(R.color.day_white));
        binding.txtTitle.setTextColor(getResources().getColor(R.color.day_white));
        refreshVipList();
    }

    public final void refreshVipList() {
        // Returns early when no config is cached yet; onVipConfigLoaded calls this again later.
        vipConfig = (VipConfigJson) Cache.getInstance().get(Cache.Key.VIP_CONFIG);
        if (vipConfig == null) return;
        binding.txtPayDesc.setText(vipConfig.payDescription);
        List<VipConfigJson.VipItemJson> items = new ArrayList<>();
        VipConfigJson.VipJson vipData = null;
        // Example: vipIndex 8 reads scyvip, 4 reads rmvip, and 0 or 2 read vip; a missing plan
        // returns early and leaves the list as it was.
        if (vipIndex == 4) {
            vipData = vipConfig.rmvip == null ? null : vipConfig.rmvip;
        } else if (vipIndex == 8) {
            vipData = vipConfig.scyvip == null ? null : vipConfig.scyvip;
        } else {
            vipData = vipConfig.vip == null ? null : vipConfig.vip;
        }
        if (vipData == null) return;
        // items is a new list, so the adapter is given this list rather than the config's own one.
        items.addAll(vipData.items);
        binding.txtTitle.setText(vipData.title);

        binding.txtVipDesc.setText(vipData.textVipDesc);
        binding.txtVipDescDay.setText(vipData.textVipDescDay);
        BindingUtils.bindImageNoPlaceholder(binding.imgIcon, vipData.icon);
        // The first call creates and attaches the adapter. Later calls replace its data, and attach
        // it to a new list view.
        if (vipAdapter == null) {
            vipAdapter = new BaseRecyclerAdapter<VipConfigJson.VipItemJson>(items, R.layout.item_pay_vip) {

                @Override
                public void onBindItem(BaseViewHolder holder, int position) {
                    ItemPayVipBinding binding = (ItemPayVipBinding) holder.binding;
                    binding.setVipItem(getItem(position));
                    // Strikes through the original price; setFlags replaces the paint's existing
                    // flags, so anti-aliasing is set again explicitly.
                    binding.originalMoneyTextView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    binding.getRoot().setOnClickListener(v -> {
                        if (Click.isFastClick()) {
                            return;
                        }
                        // Users without contact info are sent to login instead of paying.
                        if (!UserManager.getInstance().hasContactInfo(UserManager.getInstance().getCurrentUser2())) {
                            ARouter.getInstance().build("/activity/login").navigation();
                            return;
                        }
                        // With web_pay the pay screen gets the host activity's position, chapterId
                        // and comicId plus the tapped item's itemId; otherwise BillingManager buys
                        // that itemId directly. The casts require the host activity to be a
                        // VipAty.
                        if (vipConfig.web_pay) {
                            Postcard postcard = ARouter.getInstance().build("/activity/call_pay");
                            postcard.withString("position", ((VipAty) VipPayFm.this.getActivity()).position);
                            postcard.withString("chapterId", ((VipAty) VipPayFm.this.getActivity()).chapterId);
                            postcard.withString("comicId", ((VipAty) VipPayFm.this.getActivity()).comicId);
                            postcard.withString("goodId", getItem(position).itemId);
                            postcard.navigation(v.getContext());
                        } else {
                            BillingManager.getInstance().purchase(getItem(position).itemId);
                        }
                    });
                }

                @Override
                public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
                    ScreenAdapterTools.getInstance().loadView(holder.itemView);
                    return holder;
                }
            };
            binding.recyclerView.setAdapter(vipAdapter);
        } else {
            // Later calls swap in the new items; the adapter is reattached only when the current
            // list view has none.
            vipAdapter.setData(items);
            if (binding.recyclerView.getAdapter() == null) binding.recyclerView.setAdapter(vipAdapter);
        }
    }

    @Override
    public void onVipConfigLoaded(VipConfigJson vipConfig) {
        // The passed config is ignored and the list is rebuilt from the cache, so the config has
        // to be cached before this call.
        refreshVipList();
    }
}
