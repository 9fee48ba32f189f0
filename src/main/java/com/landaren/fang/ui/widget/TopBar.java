/*
 * A reusable title bar view that inflates its own layout into itself, takes title text, size,
 * color and icon choices from XML attributes, and lets callers adjust it at runtime through
 * chained show, hide and set methods. Construction runs in a fixed order: the attributes are read
 * and the TypedArray recycled, the layout is inflated and its child views bound, defaults are
 * copied onto those views, and the clickable children are pointed at this view's onClick. onClick
 * turns taps into calls on up to three optional listeners, which can be set at any time; a tap
 * whose listener is still null is dropped.
 */
package com.landaren.fang.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landaren.fang.R;
import com.landaren.fang.ui.pub.FragmentActivity;

public class TopBar extends RelativeLayout implements View.OnClickListener {

    /**
     * Kept for inflation and for SetDefaultListenner, whose back action works only when this
     * context is an Activity.
     */
    private final Context mContext;
    @BindView(R.id.iv_top_bar_left)
    ImageView mLeftIv;
    @BindView(R.id.tv_top_bar_title)
    TextView mTitleTv;
    @BindView(R.id.iv_top_bar_share)
    ImageView mIvTopBarShare;
    @BindView(R.id.iv_top_bar_right)
    ImageView mRightIv;
    @BindView(R.id.tv_right_btn)
    TextView mRightBtn;
    @BindView(R.id.iv_top_bar_warn)
    ImageView mWarn;
    @BindView(R.id.view_bar_divider)
    View mViewBarDivider;
    @BindView(R.id.ll_top_bar_location)
    LinearLayout mLlTopBarLocation;
    @BindView(R.id.tv_location_select)
    TextView mTvLocationSelect;
    @BindView(R.id.tv_guester_service)
    TextView mTvGuesterService;
    @BindView(R.id.iv_guester_service)
    ImageView mIvGuesterService;
    @BindView(R.id.rl_bar)
    RelativeLayout rl_bar;
    /**
     * Holds what View.inflate returns; because this view is passed as the root, that is this
     * TopBar itself, not the layout's top child.
     */
    private View mView;


    /**
     * Attribute values held only until initView copies them onto the child views; the later
     * setters write to the views directly and do not update these fields.
     */
    private String centerText;
    private int rightSrc;
    private int leftSrc;
    private int rightShareSrc;


    /**
     * Each listener is replaced, not added to, by its setter.
     */
    private OnTopBarClickListener listener;
    private OnTopBarShareClickListener shareListener;
    private OnTopBarLocationClickListener locationListener;


    /**
     * Pixel size, applied in initView with COMPLEX_UNIT_PX so it is not scaled a second time: 16sp
     * on a display whose scaledDensity is 3 is stored as 48 and shown as 48px.
     */
    private float centerTextSize;
    private int centerTextColor;
    private boolean isShowRight;

    public TopBar(Context context) {
        this(context, null);
    }

    public TopBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    /**
     * The shorter constructors end here with null attributes and style 0, in which case every
     * attribute takes its default.
     */
    public TopBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;

        //初始化时读取属性
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.Toolbar);

        // Attributes are read by index, so 0 to 7 must keep the declaration order of
        // R.styleable.Toolbar. A missing right drawable falls back to ic_launcher; missing left and
        // share drawables keep the layout's icons.
        leftSrc = array.getResourceId(5, 0);
        // Null when no title attribute is set; setText(null) in initView then shows an empty
        // title.
        centerText = array.getString(0);
        // This fallback is shown only when isShowRight is true.
        rightSrc = array.getResourceId(7, R.mipmap.ic_launcher);
        rightShareSrc = array.getResourceId(6, 0);
        isShowRight = array.getBoolean(3,false);
        // Defaults to 16sp when the attribute is absent; the value is in pixels.
        centerTextSize = array.getDimension(2, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        centerTextColor = array.getColor(1, getResources().getColor(android.R.color.white));
        // Recycled before inflation because nothing after this point reads the array.
        array.recycle();


        //加载布局文件
        initContentView();
        //设置默认属性值
        initView();
        initListener();

    }


    /**
     * 注入xml布局文件
     */
    private void initContentView() {
        // Must run before ButterKnife.bind, which finds the bound child views by id inside this
        // view and throws if they are not present yet.
        mView = View.inflate(mContext, R.layout.view_top_bar, this);
        ButterKnife.bind(this);
    }

    /**
     * 初始化控件的值
     */
    private void initView() {

        // The pixel unit matches how centerTextSize was read, so no sp conversion happens here.
        mTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, centerTextSize);
        mTitleTv.setTextColor(centerTextColor);

        mTitleTv.setText(centerText);

        // The left icon is shown whatever the layout says; callers hide it afterwards with
        // hideLeft.
        mLeftIv.setVisibility(VISIBLE);
        if (leftSrc != 0) mLeftIv.setImageResource(leftSrc);
        if (rightShareSrc != 0) mIvTopBarShare.setImageResource(rightShareSrc);

        // When false the right icon is GONE and rightSrc is never used.
        if(isShowRight) {
            mRightIv.setVisibility(VISIBLE);
            //默认图片资源
            mRightIv.setImageResource(rightSrc);
        }else {
            mRightIv.setVisibility(GONE);
        }

    }


    /**
     * 初始化点击事件
     */
    private void initListener() {
        // Must run after binding, since the view fields are null until then.
        mLeftIv.setOnClickListener(this);
        mRightIv.setOnClickListener(this);

        mRightBtn.setOnClickListener(this);

        mIvTopBarShare.setOnClickListener(this);

        mLlTopBarLocation.setOnClickListener(this);
        mTvGuesterService.setOnClickListener(this);
        mIvGuesterService.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Each case forwards the tapped view to one listener method; ids not listed, and taps
        // whose listener is null, do nothing.
        switch (v.getId()) {
            case R.id.iv_top_bar_left:
                if (listener != null) listener.onTopBarLeftClick(v);
                break;
            case R.id.iv_top_bar_right:
                if (listener != null) listener.onTopBarRightClick(v);
                break;
            case R.id.tv_right_btn://通过文本实现的右侧按钮
                if (listener != null) listener.onTopBarRightBtnClick(v);
                break;
            case R.id.iv_top_bar_share:
                if (shareListener != null) shareListener.onTopBarRightShareClick(v);
                break;
            case R.id.ll_top_bar_location:
                if (locationListener != null) locationListener.onTopBarLocationClick(v);
                break;
            // Taps on the service text or icon are reported as a right click; the listener can
            // tell them from the right icon by v.getId().
            case R.id.tv_guester_service:
            case R.id.iv_guester_service:
                if (listener != null) listener.onTopBarRightClick(v);
                break;
        }
    }

    /**
     * Replaces any earlier listener, including the one installed by SetDefaultListenner; passing
     * null silences the left, right and text-button taps.
     */
    public void setOnTopBarClickListener(OnTopBarClickListener listener) {
        this.listener = listener;
    }
    public void setOnTopBarShareClickListener(OnTopBarShareClickListener listener) {
        this.shareListener = listener;
    }

    public void setOnTopBarLocationClickListener(OnTopBarLocationClickListener listener) {
        this.locationListener = listener;
    }

    /**
     * Only forwards to the superclass; setBarBackground colors the inner bar instead.
     */
    @Override
    public void setBackground(Drawable background) {
        super.setBackground(background);
    }

    /**
     * The setters below return this so calls can be chained, for example
     * setCenterText(title).hideRight().
     */
    public TopBar setCenterText(String centerText) {
        mTitleTv.setText(centerText);
        return this;
    }

    /**
     * The argument goes straight to setTextColor, so it is read as a packed ARGB color value, not
     * a resource id.
     */
    public TopBar setCenterTextColor(int colorId) {
        mTitleTv.setTextColor(colorId);
        return this;
    }

    public TopBar setLoactionSelect(String locationSelect) {
        mTvLocationSelect.setText(locationSelect);
        return this;
    }

    /**
     * Shows both the service label and its icon together.
     */
    public TopBar showGuesterService() {
        mTvGuesterService.setVisibility(VISIBLE);
        mIvGuesterService.setVisibility(VISIBLE);
        return this;
    }
    /**
     * The String overload sets the service label; the int overload below sets the service icon
     * from a drawable resource.
     */
    public TopBar setGuesterService(String guesterService) {
        mTvGuesterService.setText(guesterService);
        return this;
    }

    public TopBar setGuesterService(int guesterService) {
        mIvGuesterService.setImageResource(guesterService);
        return this;
    }

    public TopBar setLeftImage(int resourceId){
        mLeftIv.setImageResource(resourceId);
        return this;
    }

    public TopBar setRightImage(int resourceId){
        mRightIv.setImageResource(resourceId);
        return this;
    }
    public TopBar setRightShareImage(int resourceId){
        mIvTopBarShare.setImageResource(resourceId);
        return this;
    }
    /**
     * Colors the inner bar view, not this TopBar; the int is used as an ARGB color value.
     */
    public TopBar setBarBackground(int colorId){
        rl_bar.setBackgroundColor(colorId);
        return this;
    }

    /**
     * The hide methods use GONE rather than INVISIBLE, so the hidden child frees its space in the
     * bar.
     */
    public TopBar hideLeft(){
        mLeftIv.setVisibility(GONE);
        return this;
    }

    public TopBar showLeft(){
        mLeftIv.setVisibility(VISIBLE);
        return this;
    }


    public TopBar hideRightShare(){
        mIvTopBarShare.setVisibility(GONE);
        return this;
    }

    public TopBar showRightShare(){
        mIvTopBarShare.setVisibility(VISIBLE);
        return this;
    }

    public TopBar hideRight(){
        mRightIv.setVisibility(GONE);
        return this;
    }

    public TopBar showRight(){
        mRightIv.setVisibility(VISIBLE);
        return this;
    }

    public TopBar hideRightBtn() {
        mRightBtn.setVisibility(GONE);
        return this;
    }

    public TopBar showRightBtn() {
        mRightBtn.setVisibility(VISIBLE);
        return this;
    }

    /**
     * With false the text button stops reporting taps, so onTopBarRightBtnClick is not called
     * until it is made clickable again.
     */
    public TopBar setRightBtnClickable(boolean clickable) {
        mRightBtn.setClickable(clickable);
        return this;
    }

    public TopBar setRightBtnBg(int res) {
        mRightBtn.setBackgroundResource(res);
        return this;
    }

    public TopBar setRighnBtnText(String text){
        mRightBtn.setText(text);
        return this;
    }

    /**
     * setTextSize(float) reads the number as sp, so 14 gives 14sp scaled by the user's font
     * setting.
     */
    public TopBar setRighnBtnTextSize(int sp){
        mRightBtn.setTextSize(sp);
        return this;
    }

    public TopBar setRighnBtnTextColor(int colorID){
        mRightBtn.setTextColor(colorID);
        return this;
    }


    public TopBar hideBarDevider(){
        mViewBarDivider.setVisibility(GONE);
        return this;
    }

    public TopBar showTopBarLocation(){
        mLlTopBarLocation.setVisibility(VISIBLE);
        return this;
    }

    public TopBar hideTopBarLocation(){
        mLlTopBarLocation.setVisibility(GONE);
        return this;
    }

    /**
     * 设置默认点击
     */
    public TopBar SetDefaultListenner() {
        setOnTopBarClickListener(new OnTopBarClickListener() {

            @Override
            public void onTopBarLeftClick(View v) {
                // The project's FragmentActivity is tested first so its backpress is chosen over
                // finish; a context that is neither type makes the tap do nothing.
                if (mContext instanceof FragmentActivity) {
                    ((FragmentActivity) mContext).backpress();
                } else if (mContext instanceof Activity) {
                    ((Activity) mContext).finish();
                }
            }

            @Override
            public void onTopBarRightBtnClick(View v) {

            }

            @Override
            public void onTopBarRightClick(View v) {

            }


        });
        return this;
    }

    /**
     * 提供对外公开的接口
     */
    public interface OnTopBarClickListener {
        void onTopBarLeftClick(View v);
        void onTopBarRightClick(View v);
        void onTopBarRightBtnClick(View v);
    }

    /**
     * Set separately from OnTopBarClickListener, so share taps can be handled without the other
     * three events.
     */
    public interface OnTopBarShareClickListener {
        void onTopBarRightShareClick(View v);
    }


    /**
     * Receives taps on the location area as a whole.
     */
    public interface OnTopBarLocationClickListener {
        void onTopBarLocationClick(View v);
    }
}
