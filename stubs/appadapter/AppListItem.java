// Stand-in for the library adapter R8 merged into ItemActionClickListener's default branch (a merged library
// click handler that no app list builds): the plainest declaration that branch's cast needs.
package appadapter;

public interface AppListItem {
}
