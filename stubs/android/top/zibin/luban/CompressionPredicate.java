// Stand-in for Luban (not served by Maven Central): decides whether a path gets compressed.
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
