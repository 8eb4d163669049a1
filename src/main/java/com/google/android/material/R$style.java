/*
 * Holds a fixed set of named int constants, one per style name, with no methods and no mutable
 * state, so code only reads these values and no call order matters.
 */
package com.google.android.material;

/**
 * Declared abstract, so it cannot be instantiated directly; every member is static and is read
 * through the class name.
 */
public abstract class R$style {
    /**
     * Each field is a static final int with a constant initializer, so javac inlines the value
     * into code that reads it, and a changed value reaches those callers only after they are
     * recompiled.
     */
    public static final int Widget_Design_FloatingActionButton = 2132018063;
    public static final int ShapeAppearance_M3_Sys_Shape_Corner_Full = 2132017588;
    public static final int TextAppearance_Design_Tab = 2132017700;
    public static final int Widget_Design_ScrimInsetsFrameLayout = 2132018065;
    public static final int Widget_Design_NavigationView = 2132018064;
    public static final int TextAppearance_MaterialComponents_Badge = 2132017737;
    public static final int Widget_MaterialComponents_Chip_Action = 2132018276;
    public static final int Widget_MaterialComponents_BottomAppBar = 2132018254;
    public static final int Widget_MaterialComponents_MaterialCalendar = 2132018295;
    public static final int Widget_MaterialComponents_Badge = 2132018253;
    public static final int Widget_Material3_SideSheet = 2132018211;
    public static final int Widget_AppCompat_AutoCompleteTextView = 2132017994;
    public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 2132018286;
    public static final int Widget_MaterialComponents_Button = 2132018262;
    public static final int Widget_Design_TextInputEditText = 2132018068;
    public static final int Widget_Design_TextInputLayout = 2132018069;
    public static final int TextAppearance_AppCompat_Caption = 2132017641;
    public static final int Widget_MaterialComponents_Toolbar = 2132018362;
    public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 2132018294;
    public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 2132018287;
    public static final int Widget_Design_TabLayout = 2132018067;
    public static final int Widget_Design_BottomSheet_Modal = 2132018061;
    /**
     * Fields follow no order by name or by value, and no two fields here share a value.
     */
    public static final int Widget_MaterialComponents_TimePicker_Clock = 2132018354;
}
