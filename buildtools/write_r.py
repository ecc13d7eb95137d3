"""Writes one R.java per package from aapt2's R.txt (the build's one symbol table)."""
import os, sys
rtxt, out, pkgs = sys.argv[1], sys.argv[2], sorted(set(sys.argv[3:]))
types = {}
for line in open(rtxt):
    kind, typ, name, value = line.rstrip("\n").split(" ", 3)
    types.setdefault(typ, []).append((kind, name, value))
body = []
for typ in sorted(types):
    body.append("  public static final class %s {" % typ)
    for kind, name, value in types[typ]:
        if kind == "int[]":
            value = "new int[] " + value
        body.append("    public static final %s %s = %s;" % (kind, name, value))
    body.append("  }")
body = "\n".join(body)
for pkg in pkgs:
    d = os.path.join(out, *pkg.split("."))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "R.java"), "w") as f:
        f.write("package %s;\n\npublic final class R {\n%s\n}\n" % (pkg, body))
