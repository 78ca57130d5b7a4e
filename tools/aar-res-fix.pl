#!/usr/bin/perl
# Make AAR resource folders (written for aapt2) acceptable to Debian's aapt v1,
# which links against an API 29 framework-res.apk.  Edits .xml files in place.
# usage: aar-res-fix.pl FRAMEWORK_ATTRS.txt PLACEHOLDER_VALUES.xml RESDIR...
use strict; use warnings;
use File::Find;
use File::Path ();
my ($attrs_file, $placeholder_file, @dirs) = @ARGV;
open my $af, '<', $attrs_file or die "$attrs_file: $!";
my %fw = map { chomp; ($_ => 1) } <$af>;
close $af;

# res/navigation (navigation graphs) is an aapt2 resource type that aapt v1
# refuses ("invalid resource directory name"): drop those folders; attributes
# that point into them (app:navGraph="@navigation/...") are dropped below
for my $d (@dirs) {
  opendir my $dh, $d or next;
  for my $sub (grep { /^navigation(-|$)/ } readdir $dh) {
    File::Path::rmtree("$d/$sub");
    print "aar-res-fix: dropped $d/$sub (aapt v1 has no navigation resources)\n";
  }
  closedir $dh;
}

my @files;
find(sub { push @files, $File::Find::name if /\.xml$/ }, @dirs) if @dirs;
my $is_values = qr{/values[^/]*/[^/]+\.xml$};

# aapt2 <macro>s: collect them so that @macro/NAME can be expanded in place
my %macro;
for my $f (grep { $_ =~ $is_values } @files) {
  open my $fh, '<', $f or die "$f: $!"; local $/; my $s = <$fh>; close $fh;
  while ($s =~ m{<macro\s+name="([^"]+)"\s*>(.*?)</macro>}gs) { $macro{$1} = $2; }
}

my %placeholder;   # framework attrs newer than API 29, named in <declare-styleable>s
for my $f (@files) {
  open my $fh, '<', $f or die "$f: $!"; local $/; my $s = <$fh>; close $fh;
  my $o = $s;
  if ($f =~ $is_values) {
    $s =~ s{[ \t]*<macro\s+name="[^"]+"\s*>.*?</macro>[ \t]*\n?}{}gs;
    # <dimen>30%</dimen> (a fraction) is refused by aapt v1; <item type="dimen"> is not
    $s =~ s{<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>}{<item name="$1" type="dimen">$2</item>}g;
    # <id name="x"/> is aapt2 shorthand
    $s =~ s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
    # a format on an android: attr is a redefinition for aapt v1
    $s =~ s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"\s*/>}{<attr name="$1"/>}g;
    $s =~ s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"\s*/>}{<attr name="$1"/>}g;
    # android: attrs that API 29 lacks (android:lStar ...): keep the styleable index
    # (Styleable_android_X) by pointing it at a local placeholder attr android_X
    $s =~ s{<attr\s+name="android:([^"]+)"\s*/>}{ $fw{$1} ? $& : do { $placeholder{$1} = 1; "<attr name=\"android_$1\"/>" } }ge;
    # style items setting such attrs are dropped
    $s =~ s{[ \t]*<item\s+name="android:([^"]+)"\s*>.*?</item>[ \t]*\n?}{ $fw{$1} ? $& : '' }ges;
  } else {
    # aapt v1 does not see ids that are declared (@+id) later in the same or another file
    $s =~ s{"\@id/}{"\@+id/}g;
    # references to the dropped navigation graphs
    $s =~ s{\s+[A-Za-z]+:[A-Za-z0-9_]+="\@navigation/[^"]*"}{}g;
    # attributes android:X that API 29 lacks are dropped (newer devices' extras)
    $s =~ s{\s+android:([A-Za-z0-9_]+)="[^"]*"}{ $fw{$1} ? $& : '' }ge;
  }
  for (1 .. 5) {
    last unless $s =~ s{\@macro/([A-Za-z0-9_.]+)}{ exists $macro{$1} ? $macro{$1} : die "unknown macro $1 in $f\n" }ge;
  }
  if ($s ne $o) { open my $w, '>', $f or die "$f: $!"; print $w $s; close $w; }
}

# merge with placeholders found in an earlier run (files already fixed are unchanged now)
if (open my $pf, '<', $placeholder_file) {
  while (<$pf>) { $placeholder{$1} = 1 if /<attr name="android_([^"]+)"/; }
  close $pf;
}
open my $pf, '>', $placeholder_file or die "$placeholder_file: $!";
print $pf "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n";
print $pf "    <attr name=\"android_$_\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>\n"
  for sort keys %placeholder;
print $pf "</resources>\n";
close $pf;
