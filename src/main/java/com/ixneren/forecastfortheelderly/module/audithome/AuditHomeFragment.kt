/*
 * Home screen that shows hourly and daily forecast lists, today and tomorrow temperature ranges,
 * and a row of shortcuts to phone apps. Data moves from the view model's LiveData into two list
 * adapters and four views looked up in onViewCreated. onActivityCreated runs after onViewCreated
 * and attaches the observers there, so the lateinit views are already set when an emission
 * arrives. onResume asks the view model to refresh on each return to the screen, and the new lists
 * reach the views through the same observers. performShortcut maps an integer id to an external
 * intent or to GlassFragment.
 */
package com.ixneren.forecastfortheelderly.module.audithome

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.util.IntentStarter
import com.welsalia.permission.PermissionHelper
import com.ixneren.forecastfortheelderly.R
import com.ixneren.forecastfortheelderly.data.bean.iconEx
import com.ixneren.forecastfortheelderly.databinding.FragmentAuditHomeBinding
import com.ixneren.forecastfortheelderly.module.base.MYBaseFragment
import com.ixneren.forecastfortheelderly.module.glass.GlassFragment
import com.ixneren.forecastfortheelderly.module.utils.PermissionCallback
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.ToastUtil

/**
 * 主页
 */
class AuditHomeFragment : MYBaseFragment<FragmentAuditHomeBinding, AuditHomeViewModel>() {

    /**
     * Koin supplies the view model scoped to this fragment.
     */
    override val viewModel: AuditHomeViewModel by viewModel()

    /**
     * Created on first use and kept for the fragment's lifetime; the hourly observer feeds it a
     * copy of each emitted list.
     */
    private val hourAdapter by lazy {
        HourAdapter(ListHelper.getSimpleItemCallback())
    }

    private val day15Adapter by lazy {
        Day15Adapter(ListHelper.getSimpleItemCallback())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Setting the owner lets LiveData expressions in the layout update; page and vm give the
        // layout this fragment and the view model.
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.vm = viewModel



        // Observed with the view as owner, so the observer goes with this fragment's view.
        viewModel.hour24List.observe(viewLifecycleOwner) {
            hourAdapter.submitList(it.toList())
        }

        viewModel.day30List.observe(viewLifecycleOwner) {
            // At least two entries are needed because index 0 fills today's range and index 1
            // fills tomorrow's; with fewer, only the list is submitted.
            if (it != null && it.size > 1) {
                // A value that does not parse as an integer falls back to 10 for a minimum or 20
                // for a maximum, so "12.5" and "18" show as 10~18°C.
                var tdMin = it[0].tempMin.toIntOrNull()
                if (tdMin == null) {
                    tdMin = 10
                }
                var tdMax = it[0].tempMax.toIntOrNull()
                if (tdMax == null) {
                    tdMax = 20
                }
                textViewToday.text = "${tdMin}~${tdMax}°C"
                var tmMin = it[1].tempMin.toIntOrNull()
                if (tmMin == null) {
                    tmMin = 10
                }
                var tdmax = it[1].tempMax.toIntOrNull()
                if (tdmax == null) {
                    tdmax = 20
                }
                textViewTomorrow.text = "${tmMin}~${tdmax}°C"
                textDayTomorrow.text = it[1].textDay
                // A non-numeric iconDay passes null to iconEx, and the first element of its result
                // is used as the drawable resource.
                tomorrowImage.setImageResource(iconEx(it[1].iconDay.toIntOrNull()).first)
            }

            // Runs even for lists of zero or one item, so the daily list still updates when the
            // range texts are skipped.
            day15Adapter.submitList(it.toList())
        }

        // A second observer on the same LiveData; it is added after the one above and rewrites
        // both range texts with the unparsed strings in a degree-only format.
        viewModel.day30List.observe(viewLifecycleOwner) {
            if (it != null&&it.size >1){
                val todayMin = it[0].tempMin
                val todayMax = it[0].tempMax
                textViewToday.text = "${todayMin}°~${todayMax}°"
                val tmMin = it[1].tempMin
                val tmMax = it[1].tempMax
                textViewTomorrow.text ="$tmMin°~$tmMax°"
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflateView(inflater, container)
    }

    /**
     * Ids 1 to 6 each start one shortcut; any other id does nothing.
     */
    fun performShortcut(id: Int) {
        when (id) {
            1 -> {
                val wechatPkg = "com.tencent.mm"
                // getPackageInfo throws NameNotFoundException when the package is not installed,
                // which becomes false here and leads to a toast.
                val isAvail = try {
                    requireContext().packageManager.getPackageInfo(wechatPkg, 1);true
                }catch (e: PackageManager.NameNotFoundException){false}
                if (!isAvail) {
                    ToastUtil.show(requireActivity(),"您还没有安装微信")
                    return
                }
                val context = requireContext()
                // Null when the package has no launchable activity, and then the tap does nothing;
                // NEW_TASK starts the app in its own task.
                val intent = context.packageManager.getLaunchIntentForPackage(wechatPkg)
                if (intent != null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                }

            }

            2 -> {
                val context = requireContext()
                // An empty tel: URI opens the dialer with no number filled in, and ACTION_DIAL
                // needs no call permission.
                context.startActivity(Intent(Intent.ACTION_DIAL).apply {
                    data = Uri.parse("tel:")
                })
            }

            3 -> {
                val context = requireContext()
                context.startActivity(Intent(Intent.ACTION_VIEW).apply {
                    type = ContactsContract.Contacts.CONTENT_TYPE
                })
            }

            4 -> {
                // Opens GlassFragment inside this app instead of an external activity.
                IntentStarter(requireActivity()).startFragment(GlassFragment::class.java)
            }

            5 -> {
                val context = requireContext()
                context.startActivity(Intent(Intent.ACTION_PICK).apply {
                    type = "image/*"
                })
            }

            6 -> {
                // The camera intent starts only from the callback passed to PermissionHelper for
                // the CAMERA permission.
                PermissionHelper.request(requireActivity(),Manifest.permission.CAMERA,"权限说明：\n获取相机存储权限用于保存图片","未获得权限无法使用上述功能",null,PermissionCallback {
                    val context = requireContext()
                    context.startActivity(Intent(MediaStore.ACTION_IMAGE_CAPTURE))
                })
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from a shortcut app, so the lists reload each
        // time the screen is shown.
        viewModel.refresh()
    }

    /**
     * Assigned in onViewCreated and read by the day30List observers; reading them before the view
     * exists throws UninitializedPropertyAccessException.
     */
    lateinit var textViewToday: TextView
    lateinit var textViewTomorrow: TextView
    lateinit var textDayTomorrow: TextView
    lateinit var tomorrowImage: ImageView
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        textViewToday = view.findViewById(R.id.idtv12)
        textViewTomorrow = view.findViewById(R.id.idtv22)
        textDayTomorrow = view.findViewById(R.id.idtv21)
        tomorrowImage = view.findViewById(R.id.tomorrow_image)
    }

    companion object {
        const val ZERO = 0

    }
}
