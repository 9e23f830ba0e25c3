/*
 * Edits or creates an address made of a name, a mobile number, a region and a street. initData
 * reads type, listSize and id from the intent: type 1 loads an existing address through the
 * presenter, and any other type starts an empty form where the very first address is forced to be
 * the default. City data from the city.json asset is parsed into cityList on an io thread. The
 * region row opens a three-level Selector whose levels come from buildPickerItems, and the chosen
 * names are joined into selectedArea. Text watchers and the picker both re-check the save button,
 * and saving passes every field to the presenter's save or update method.
 */
package com.belrorio.dzb.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.contract.AddressView;
import app.di.DaggerAddAddressComponent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import chihane.jdaddressselector.BottomDialog;
import chihane.jdaddressselector.Selector;

import com.blankj.utilcode.util.KeyboardUtils;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.belrorio.dzb.R;
import com.belrorio.dzb.app.base.MyBaseActivity;
import com.belrorio.dzb.app.utils.JsonUtils;
import com.belrorio.dzb.app.view.ClearEditText;
import com.belrorio.dzb.mvp.model.entity.AddressInfoBean;
import com.belrorio.dzb.mvp.model.entity.CityPickerBean;
import com.belrorio.dzb.mvp.presenter.AddAddressPresenter;

import chihane.jdaddressselector.ISelectAble;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import com.jess.arms.di.component.AppComponent;

import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;

public class AddAddressActivity extends MyBaseActivity<AddAddressPresenter> implements AddressView, TextWatcher {
    /**
     * Number of existing addresses from the intent; only compared with zero to decide whether a
     * new address must become the default.
     */
    private int listSize;
    private int addressId;
    /**
     * 0 adds a new address; any other value saves through the update call with addressId.
     */
    private int type;

    @BindView(R.id.et_name)
    ClearEditText etName;
    @BindView(R.id.et_mobile)
    ClearEditText etMobile;
    @BindView(R.id.et_address)
    ClearEditText etAddress;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.fl_region)
    FrameLayout flRegion;
    @BindView(R.id.fl_default)
    FrameLayout flDefault;
    @BindView(R.id.iv_select_status)
    ImageView ivSelectStatus;
    @BindView(R.id.toolbarRight)
    TextView toolbarRight;

    /**
     * Written on an io thread by loadCityData and read on the main thread by the picker; it stays
     * null until parsing finishes.
     */
    private volatile List<CityPickerBean> cityList;

    BottomDialog addressSelector;
    /**
     * Empty means no region has been chosen, and the save button stays disabled until the picker
     * or showAddress fills it.
     */
    private String selectedArea = "";
    String cityJson = "";

    /**
     * 1 marks the address as default and 0 does not; it is sent to the presenter unchanged on
     * save.
     */
    private int isDefault;

    private void updateSaveButtonState() {
        // Only the mobile number's length is checked, not its digits. For example, ten characters
        // keep both save controls disabled even when every other field is filled.
        if (!TextUtils.isEmpty(etName.getText())
                && !TextUtils.isEmpty(etAddress.getText())
                && etMobile.getText().toString().length() == 11
                && selectedArea.length() != 0) {
            btnSave.setEnabled(true);
            toolbarRight.setEnabled(true);
        } else {
            btnSave.setEnabled(false);
            toolbarRight.setEnabled(false);
        }
    }

    private void loadCityData() {
        // Runs on the io thread started by initCityLoader, not on the main thread.
        cityJson = JsonUtils.readAssetText(this, "city.json");
        LogUtils.debugInfo("json字符串---->" + cityJson);
        cityList = parseCityData(cityJson);
    }

    /**
     * Depth 0 lists provinces with their index in cityList as id. Depth 1 lists that province's
     * cities with their index in currentCities as id, and a flag set when the city has no
     * districts. Depth 2 lists the districts of the city at preId. Depth 2 depends on
     * currentCities stored by the depth 1 call, so the levels must be requested in order.
     */
    private List<ISelectAble> buildPickerItems(int depth, int preId) {
        List<ISelectAble> items = new ArrayList<>();
        if (depth == 0) {
            for (final CityPickerBean province : cityList) {
                items.add(new ISelectAble() {
                    @Override
                    public int getId() {
                        // Using the list index as id lets the depth 1 request use preId directly
                        // as an index into cityList.
                        return cityList.indexOf(province);
                    }

                    @Override
                    public String getName() {
                        return province.getName();
                    }

                    @Override
                    public Object getArg() {
                        return province.getId();
                    }
                });
            }
        }
        if (depth == 1) {
            // Stored so that the following depth 2 request, whose preId is a city index, can find
            // the same list.
            currentCities = cityList.get(preId).getChildren();

            for (final CityPickerBean.CityBean city : cityList.get(preId).getChildren()) {
                items.add(new ISelectAble() {
                    @Override
                    public int getId() {
                        return currentCities.indexOf(city);
                    }

                    @Override
                    public String getName() {
                        return city.getName();
                    }

                    @Override
                    public Object getArg() {
                        // A Boolean that is true when the city has no districts; the selected
                        // listener reads it to finish after two levels.
                        return city.getChildren() == null || city.getChildren().isEmpty();
                    }
                });

            }
        }

        // A city without districts yields an empty list at this depth.
        if (depth == 2 && currentCities.get(preId).getChildren() != null && currentCities.get(preId).getChildren().size() != 0) {
            CityPickerBean.CityBean city = currentCities.get(preId);
            for (final CityPickerBean.CountryBean district : city.getChildren()) {
                items.add(new ISelectAble() {
                    @Override
                    public int getId() {
                        // The district id is a string parsed as an integer; a non-numeric id
                        // throws NumberFormatException.
                        return Integer.valueOf(district.getId());
                    }

                    @Override
                    public String getName() {
                        return district.getName();
                    }

                    @Override
                    public Object getArg() {
                        return null;
                    }
                });
            }
        }
        return items;
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        updateSaveButtonState();
    }

    @Override
    public void showAddress(AddressInfoBean address) {
        // Copied so an edit keeps the current default flag unless the row is toggled. The row is
        // hidden when the address is already the default, so it cannot be unset here.
        isDefault = address.getIsDefault();
        if (address.getIsDefault() == 1) {
            flDefault.setVisibility(View.GONE);
        } else {
            flDefault.setVisibility(View.VISIBLE);
        }
        etName.setText(address.getName());
        // Places the cursor after the loaded text; the same is done for the mobile and street
        // fields.
        etName.setSelection(address.getName().length());
        etMobile.setText(address.getMobile());
        etMobile.setSelection(address.getMobile().length());
        tvArea.setText(address.getArea());
        tvArea.setTextColor(Color.parseColor("#333336"));
        etAddress.setText(address.getAddress());
        etAddress.setSelection(address.getAddress().length());

        // The watchers already fired during the setText calls while selectedArea still held its
        // old value, so the button is enabled explicitly here.
        btnSave.setEnabled(true);
        toolbarRight.setEnabled(true);
        selectedArea = address.getArea();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setLightMode(this);
        initCityLoader();
        // All three extras default to 0 when absent, which means adding a new address with no
        // existing ones.
        type = getIntent().getIntExtra("type", 0);
        listSize = getIntent().getIntExtra("listSize", 0);
        addressId = getIntent().getIntExtra("id", 0);

        // Bound before loadAddress, so text filled in from a loaded address also triggers the
        // watchers.
        bindTextWatchers();
        // The first address ever added must be the default, so its toggle row is hidden.
        if (type == 0 && listSize == 0) {
            // 首次添加默认地址
            isDefault = 1;
            flDefault.setVisibility(View.GONE);
        } else {
            flDefault.setVisibility(View.VISIBLE);
        }
        // Only editing shows the toolbar save action; the add form keeps just the bottom button.
        if (type == 1) {
            setTitle("编辑地址");
            mPresenter.loadAddress(addressId);
            btnSave.setText("完成");
        } else {
            setTitle("添加地址");
            toolbarRight.setVisibility(View.GONE);
            btnSave.setText("添加地址");
        }
    }

    /**
     * Each top-level array element is parsed by Gson into a province. Any exception stops parsing
     * and returns what was parsed so far, so bad JSON gives an empty or partial list and the
     * picker shows fewer provinces.
     */
    public ArrayList<CityPickerBean> parseCityData(String data) {
        ArrayList<CityPickerBean> mCityModelList = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(data);
            Gson gson = new Gson();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonLeverOne = jsonArray.optJSONObject(i);
                CityPickerBean leverOneBean = gson.fromJson(jsonLeverOne.toString(), CityPickerBean.class);
                //添加数据
                mCityModelList.add(leverOneBean);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mCityModelList;
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_address;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_save, R.id.toolbarRight, R.id.fl_default, R.id.fl_region})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
            case R.id.toolbarRight:
                // Both save controls go here; addressId is used only for an update.
                if (type == 0) {
                    // 添加
                    mPresenter.saveAddress2(etName.getText().toString(), etMobile.getText().toString(),
                            selectedArea, etAddress.getText().toString(), isDefault);
                } else {
                    // 编辑
                    mPresenter.updateAddress2(addressId, etName.getText().toString(), etMobile.getText().toString(),
                            selectedArea, etAddress.getText().toString(), isDefault);
                }
                break;
            case R.id.fl_default:
                // Only the flag and the icon change here; the flag reaches the server only when
                // the form is saved.
                if (isDefault == 0) {
                    ivSelectStatus.setImageResource(R.mipmap.btn_address_button_on);
                    isDefault = 1;
                } else {
                    ivSelectStatus.setImageResource(R.mipmap.btn_address_button_off);
                    isDefault = 0;
                }
                break;
            case R.id.fl_region:
                // The keyboard is hidden first so it does not cover the bottom picker.
                KeyboardUtils.hideSoftInput(this);
                showAddressPicker();
                break;
        }
    }

    private void initCityLoader() {
        // Loads and parses city.json off the main thread; completion only logs, and the picker
        // checks that cityList is non-null instead of waiting for this.
        Observable
                .create(emitter -> {
                    loadCityData();
                    emitter.onNext(0);
                    emitter.onComplete();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> LogUtils.debugInfo("城市初始化完成"));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAddAddressComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Cities of the province last requested at depth 1; null until the picker first reaches that
     * level.
     */
    List<CityPickerBean.CityBean> currentCities = null;

    /**
     * 显示区域选择
     */
    private void showAddressPicker() {
        // Taps made before the city data has loaded do nothing.
        if (cityList == null) {
            return;
        }
        // Three levels: province, city, district.
        Selector picker = new Selector(this, 3);
        picker.setDataProvider((currentDeep, preId, provideCallback) -> {
            Log.i(TAG, "provideData: currentDeep >>> " + currentDeep + " preId >>> " + preId);
            List<ISelectAble> items = buildPickerItems(currentDeep, preId);
            provideCallback.send(items);
        });
        picker.setSelectedListener(selectedItems -> {
            //获取中文名称
            String province = selectedItems.get(0).getName();
            String city = selectedItems.get(1).getName();
            // 城市无下级区县
            if ((boolean) selectedItems.get(1).getArg()) {
                String area = province + " " + city;
                tvArea.setText(area);
                tvArea.setTextColor(ArmsUtils.getColor(this, R.color.common_text_color));
                addressSelector.dismiss();
                selectedArea = area;
                updateSaveButtonState();
                return;
            }
            String district = selectedItems.get(2).getName();
            String area;
            // When province and city have the same name, the name appears once: province "X", city
            // "X" and district "Y" give "X Y", while different names give "P C D".
            if (province.equals(city)) {
                area = city + " " + district;
                selectedArea = area;
            } else {
                area = province + " " + city + " " + district;
                selectedArea = area;
            }
            addressSelector.dismiss();
            tvArea.setText(area);
            tvArea.setTextColor(ArmsUtils.getColor(this, R.color.common_text_color));
            updateSaveButtonState();
        });
        // A new dialog is built on every tap; the field keeps it so the selected listener can
        // dismiss it.
        addressSelector = new BottomDialog(this);
        addressSelector.init(this, picker);
        addressSelector.show();

    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        showToastMessage(message);
    }


    /**
     * All three fields share this activity as watcher, so any edit re-runs updateSaveButtonState.
     */
    private void bindTextWatchers() {
        etName.addTextChangedListener(this);
        etMobile.addTextChangedListener(this);
        etAddress.addTextChangedListener(this);
    }
}
