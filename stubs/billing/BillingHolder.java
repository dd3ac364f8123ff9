// Stand-in for an unidentified library holder of a font callback target.
package billing;

public class BillingHolder {
    public Object holder;
}
