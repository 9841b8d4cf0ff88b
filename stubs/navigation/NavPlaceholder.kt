// Stand-in for a navigation class built with no arguments by ElderNavLambda's case 5 (which nothing constructs);
// no member of it is used.
package navigation

class NavPlaceholder
