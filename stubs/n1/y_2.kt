// Stand-in for a minified navigation class built with no arguments by a merged library branch
// (ElderNavLambda case 5, which nothing constructs); no member of it is used.
package n1

class y_2
