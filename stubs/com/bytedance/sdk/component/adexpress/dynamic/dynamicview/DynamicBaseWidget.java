// Stand-in for Pangle's DynamicBaseWidget (instanceof only).
package com.bytedance.sdk.component.adexpress.dynamic.dynamicview;

public class DynamicBaseWidget {
}
