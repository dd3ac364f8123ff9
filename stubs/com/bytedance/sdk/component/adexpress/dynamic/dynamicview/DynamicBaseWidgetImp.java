// Stand-in for Pangle's DynamicBaseWidgetImp (instanceof only).
package com.bytedance.sdk.component.adexpress.dynamic.dynamicview;

public class DynamicBaseWidgetImp extends DynamicBaseWidget {
}
