// Stand-in for Pangle's VideoInfoModel, under its R8 name.
package u2;

public class c_2 {
    public String e() {
        return "";
    }

    public String j() {
        return "";
    }
}
