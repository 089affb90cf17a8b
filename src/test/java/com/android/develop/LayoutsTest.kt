package com.android.develop

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import com.solbetro.develop.library.tools.VMTools
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/**
 * The layouts against their users: the data-binding mapper's layouts bind to their hand-written
 * Impl classes, and every view the code looks up by id is in a layout that code inflates.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutsTest {

    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
    private val inflater = LayoutInflater.from(context)

    @Before
    fun setUp() {
        // as App does: the widgets size themselves through the tools library
        VMTools.init(context)
    }

    private fun layouts(): Map<String, Int> =
        R.layout::class.java.fields.associate { it.name to it.getInt(null) }

    private fun camel(name: String) = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) }

    @Test
    fun everyMapperLayoutInflatesToItsImpl() {
        val mapper = DataBinderMapperImpl()
        val bound = layouts().filter { (name, id) -> mapper.getLayoutId("layout/${name}_0") == id }
        assertEquals(90, bound.size)
        for ((name, id) in bound) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, id, FrameLayout(context), false)
            assertEquals(name, camel(name) + "BindingImpl", binding?.javaClass?.simpleName)
            // the Impl cleared the processor's root tag and put itself on the root
            assertNull(name, binding!!.root.tag)
            assertSame(name, binding, DataBindingUtil.getBinding<ViewDataBinding>(binding.root))
            // a pass with no variable set writes nothing and leaves nothing pending
            binding.executePendingBindings()
            assertFalse(name, binding.hasPendingBindings())
        }
    }

    @Test
    fun everyIdLookedUpIsInALayoutOfItsCode() {
        val lookup = Regex("""findViewById<([\w.]+)>\((?:[\w.]+\.)?R\.id\.(\w+)\)""")
        val layoutRef = Regex("""R\.layout\.(\w+)""")
        val ids = R.id::class.java.fields.associate { it.name to it.getInt(null) }
        val layouts = layouts()
        val sources = File("src/main/java/com/android/develop").walk().filter { it.extension == "kt" || it.extension == "java" }
        var checked = 0
        for (file in sources) {
            val text = file.readText()
            val used = lookup.findAll(text).map { it.groupValues[1] to it.groupValues[2] }.toSet()
            val own = layoutRef.findAll(text).map { it.groupValues[1] }.toSet()
            if (used.isEmpty() || own.isEmpty()) continue
            val roots = own.map { name ->
                FrameLayout(context).also { inflater.inflate(layouts.getValue(name), it, true) }
            }
            for ((type, id) in used) {
                val view = roots.firstNotNullOfOrNull { it.findViewById<View>(ids.getValue(id)) }
                val where = "${file.name}: $id in $own"
                assertTrue(where, view != null)
                viewClass(text, type)?.let { assertTrue("$where is ${view!!.javaClass.name}, not $type", it.isInstance(view)) }
                checked++
            }
        }
        assertTrue(checked > 100)
    }

    /** The class the code casts a looked-up view to, from the file's imports or android.widget/view. */
    private fun viewClass(source: String, type: String): Class<*>? {
        val imported = Regex("""import ([\w.]+\.$type)\b""").find(source)?.groupValues?.get(1)
        return listOfNotNull(imported, type, "android.widget.$type", "android.view.$type")
            .firstNotNullOfOrNull { runCatching { Class.forName(it) }.getOrNull() }
    }
}
