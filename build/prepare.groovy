// Build step run by gmavenplus in the initialize phase (see pom.xml):
// 1. unpacks every AAR dependency and puts its classes.jar and libs/*.jar on the class paths;
// 2. copies src/main/java, less the pom's left-out list, to the compiled source folder;
// 3. links src/main/res with the AARs' resources using Debian's aapt, generating the R classes
//    and the resource apk that Robolectric reads (test_config.properties).
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.util.zip.ZipFile

def buildDir = new File(project.build.directory)
def base = project.basedir
def aarDir = new File(buildDir, 'aar')
def handler = new DefaultArtifactHandler('jar')
handler.addedToClasspath = true

def unzip = { File zip, File dest ->
    new ZipFile(zip).withCloseable { zf ->
        zf.entries().each { e ->
            def out = new File(dest, e.name)
            if (e.directory) { out.mkdirs() } else {
                out.parentFile.mkdirs()
                out.withOutputStream { os -> os << zf.getInputStream(e) }
            }
        }
    }
}

// 1. AARs
def artifacts = new LinkedHashSet(project.artifacts)
def aars = []
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dest = new File(aarDir, "${a.groupId}-${a.artifactId}-${a.version}")
    if (!new File(dest, '.done').exists()) {
        dest.deleteDir(); unzip(a.file, dest); new File(dest, '.done').text = ''
    }
    aars << dest
    def jars = [new File(dest, 'classes.jar')] + (new File(dest, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') } ?: [])
    jars.findAll { it.exists() }.eachWithIndex { jar, i ->
        def art = new DefaultArtifact(a.groupId, a.artifactId + (i == 0 ? '' : '-lib' + i), a.version, a.scope, 'jar', 'aar-classes', handler)
        art.file = jar
        artifacts << art
    }
}
project.resolvedArtifacts = artifacts

// 2. Sources: everything of src/main/java but the left-out list
def leftOut = (project.originalModel.properties['app.leftOut'] ?: '').readLines()
        .collect { it.replaceAll(/#.*/, '').trim() }.findAll { it }
def appSrc = new File(project.build.sourceDirectory)
// classes of files that have since left the build must not satisfy references
new File(project.build.outputDirectory).deleteDir()
appSrc.deleteDir()
def ant = new groovy.ant.AntBuilder()
ant.project.buildListeners.each { it.messageOutputLevel = 1 }
ant.sync(todir: appSrc, granularity: 0) {
    fileset(dir: new File(base, 'src/main/java')) { leftOut.each { exclude(name: it.replace('$', '$$')) } }
}
project.addCompileSourceRoot(new File(base, 'stubs/lib/java').path)
project.addTestCompileSourceRoot(new File(base, 'stubs/server/java').path)
def rDir = new File(buildDir, 'generated-sources/r')

// 3. Resources. Debian's aapt (API 29 framework) needs a few rewrites of the libraries' resources.
def framework = '/usr/share/android-framework-res/framework-res.apk'
def run = { List cmd ->
    def p = new ProcessBuilder(cmd.collect { it.toString() }).redirectErrorStream(true).start()
    def out = p.inputStream.text
    if (p.waitFor() != 0) { throw new RuntimeException("aapt failed:\n" + out) }
    out
}
def resDirs = []
def filteredRes = new File(buildDir, 'aar-res')
aars.each { dest ->
    def res = new File(dest, 'res')
    if (!res.directory || !res.listFiles()) return
    def out = new File(filteredRes, dest.name)
    def outDone = new File(filteredRes, dest.name + '.done')
    if (!outDone.exists()) {
        out.deleteDir()
        def macros = [:]
        res.eachFileRecurse { f ->
            if (f.name.endsWith('.xml')) (f.text =~ /<macro name="([^"]+)">([^<]*)<\/macro>/).each { macros[it[1]] = it[2] }
        }
        res.eachFileRecurse { f ->
            if (f.directory) return
            def rel = res.toPath().relativize(f.toPath()).toString()
            if (rel =~ /^[^\/]*-v(3\d)\//) return
            def target = new File(out, rel)
            target.parentFile.mkdirs()
            if (!f.name.endsWith('.xml')) { target.bytes = f.bytes; return }
            def t = f.getText('UTF-8')
            t = t.replaceAll(/<macro name="[^"]+">[^<]*<\/macro>/, '')
            macros.each { k, v -> t = t.replace("@macro/$k", v) }
            if (rel.startsWith('values')) {
                t = t.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                t = t.replaceAll(/<dimen name="([^"]+)">([^<]*%)<\/dimen>/, '<item type="dimen" name="$1">$2</item>')
                t = t.replaceAll(/<attr format="[^"]*" (name="android:[^"]+")/, '<attr $1')
                t = t.replaceAll(/(<attr name="android:[^"]+")\s+format="[^"]*"/, '$1')
                // an attribute named twice in one declare-styleable is refused
                t = t.replaceAll(/(?s)<declare-styleable[^>]*>.*?<\/declare-styleable>/) { String block ->
                    def seen = [] as Set
                    block.replaceAll(/<attr name="([^"]+)"\s*\/>/) { all, n -> seen.add(n) ? all : '' }
                }
            } else {
                t = t.replace('"@id/', '"@+id/')
            }
            target.setText(t, 'UTF-8')
        }
        outDone.text = ''
    }
    resDirs << out
}
// android:lStar (API 31) is unknown to the API 29 framework: a tiny include apk declares it with its real id
def lstar = new File(buildDir, 'lstar/lstar.apk')
if (!lstar.exists()) {
    def d = new File(buildDir, 'lstar'); new File(d, 'res/values').mkdirs()
    new File(d, 'AndroidManifest.xml').text = '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>'
    new File(d, 'res/values/attrs.xml').text = '<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>'
    run(['aapt', 'package', '-f', '-x', '-M', new File(d, 'AndroidManifest.xml'), '-S', new File(d, 'res'), '-F', lstar])
}
// aapt2 (Debian's aapt package) keeps the pinned ids of res/values/public.xml
rDir.deleteDir(); rDir.mkdirs()
def flat = new File(buildDir, 'res-flat'); flat.mkdirs()
def appRes = session.userProperties['app.res'] ?: new File(base, 'src/main/res').path
def appFlat = new File(flat, 'app.zip'); appFlat.delete()
run(['aapt2', 'compile', '--dir', appRes, '-o', appFlat])
def apk = new File(buildDir, 'resources.ap_')
def rTmp = new File(buildDir, 'r-tmp'); rTmp.deleteDir(); rTmp.mkdirs()
def cmd = ['aapt2', 'link', '--auto-add-overlay', '--no-version-vectors', '-o', apk, '--java', rTmp,
           '--manifest', session.userProperties['app.manifest'] ?: new File(base, 'src/main/AndroidManifest.xml'),
           '-I', framework, '-I', lstar]
resDirs.each { dir ->
    def zip = new File(flat, dir.name + '.zip')
    if (!zip.exists()) run(['aapt2', 'compile', '--dir', dir, '-o', zip])
    cmd += ['-R', zip]
}
cmd += ['-R', appFlat]
def assets = new File(base, 'src/main/assets')
if (assets.directory) cmd += ['-A', assets]
run(cmd)
// The app's R packages get all of R; each library package gets the symbols of its R.txt.
// They are compiled here, once per change.
def rText = new File(rTmp, project.properties['app.package'].replace('.', '/') + '/R.java').text
def header = rText.substring(0, rText.indexOf('public final class R'))
def types = [:]  // type -> list of [name, declaration]
def type = null, decl = null
rText.eachLine { line ->
    def c = line =~ /^\s*public static final class (\w+) \{/
    if (c.find()) { type = c.group(1); types[type] = []; return }
    if (decl != null) { decl += '\n' + line; if (line.contains(';')) { types[type] << decl; decl = null }; return }
    if (type && line =~ /^\s*public static final int/) {
        if (line.contains(';')) types[type] << line else decl = line
    }
}
def nameOf = { String d -> (d =~ /public static final int(?:\[\])? (\w+)/)[0][1] }
def writeR = { String pkg, Closure keep ->
    def sb = new StringBuilder(header.replaceFirst(/(?m)^package [^;]+;/, "package ${pkg};"))
    sb << 'public final class R {\n'
    types.each { t, fields ->
        def kept = fields.findAll { keep(t, nameOf(it)) }
        if (kept) { sb << "    public static final class ${t} {\n"; kept.each { sb << it << '\n' }; sb << '    }\n' }
    }
    sb << '}\n'
    def f = new File(rDir, pkg.replace('.', '/') + '/R.java'); f.parentFile.mkdirs(); f.text = sb.toString()
}
def fullPackages = [project.properties['app.package']] + (project.properties['app.extraPackages'] ?: '').split(':').findAll { it }
fullPackages.each { writeR(it) { t, n -> true } }
aars.each { dest ->
    def rtxt = new File(dest, 'R.txt')
    if (!rtxt.exists() || rtxt.length() == 0) return
    def pkg = (new File(dest, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)[0][1]
    if (pkg in fullPackages) return
    def syms = [] as Set
    rtxt.eachLine { l -> def p = l.split(' '); if (p.length >= 3) syms << p[1] + '/' + p[2] }
    writeR(pkg) { t, n -> (t + '/' + n) in syms }
}
def rClasses = new File(buildDir, 'r-classes')
def rStamp = new File(buildDir, 'r-classes.stamp')
def rHash = (rText + aars.join()).hashCode().toString()
if (!rStamp.exists() || rStamp.text != rHash) {
    rClasses.deleteDir(); rClasses.mkdirs()
    def sources = []; rDir.eachFileRecurse { if (it.name == 'R.java') sources << it.path }
    def javac = javax.tools.ToolProvider.systemJavaCompiler
    if (javac.run(null, null, null, (['-nowarn', '-d', rClasses.path] + sources) as String[]) != 0) throw new RuntimeException('R classes did not compile')
    rStamp.text = rHash
}
def rArt = new DefaultArtifact(project.groupId, 'generated-r', project.version, 'compile', 'jar', 'r', handler)
rArt.file = rClasses
artifacts << rArt
project.resolvedArtifacts = artifacts

def testConfig = new File(buildDir, 'test-classes/com/android/tools/test_config.properties')
testConfig.parentFile.mkdirs()
testConfig.text = "android_merged_manifest=${new File(base, 'src/main/AndroidManifest.xml').path}\n" +
        "android_resource_apk=${apk.path}\n" +
        "android_custom_package=${project.properties['app.package']}\n"
